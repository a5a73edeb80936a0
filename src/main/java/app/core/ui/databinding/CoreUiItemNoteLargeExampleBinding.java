/*
 * Wraps the root of the core_ui_item_note_large__example layout, which exposes no child views.
 * inflate builds the view tree and hands it to bind, and bind only checks and casts the root.
 * Callers reach the tree through getRoot.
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

public final class CoreUiItemNoteLargeExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CoreUiItemNoteLargeExampleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiItemNoteLargeExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiItemNoteLargeExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching happens below on request,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.core_ui_item_note_large__example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiItemNoteLargeExampleBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at run time, so the check names the parameter
    // in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CoreUiItemNoteLargeExampleBinding((LinearLayout) rootView);
  }
}
