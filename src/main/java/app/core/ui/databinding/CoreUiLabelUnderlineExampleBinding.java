/*
 * Wraps the root of the core_ui_label_underline__example layout, which exposes no child views.
 * inflate builds the tree and bind only checks and casts the root, which callers reach through
 * getRoot.
 */
package app.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.core.ui.R;

public final class CoreUiLabelUnderlineExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CoreUiLabelUnderlineExampleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiLabelUnderlineExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiLabelUnderlineExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; that is done below when requested, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.core_ui_label_underline__example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiLabelUnderlineExampleBinding bind(@NonNull View rootView) {
    // The annotation does not stop null at run time, so the exception names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CoreUiLabelUnderlineExampleBinding((LinearLayout) rootView);
  }
}
