/*
 * Holds the inflated core_ui_button_scroll__example layout. It exposes only its LinearLayout root,
 * with no child fields. Both inflate overloads end in bind, which checks the root and casts it.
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

public final class CoreUiButtonScrollExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CoreUiButtonScrollExampleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiButtonScrollExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiButtonScrollExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; it is added to parent separately
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.core_ui_button_scroll__example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiButtonScrollExampleBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail on a null root. Without this check, a null
    // would pass the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new CoreUiButtonScrollExampleBinding((LinearLayout) rootView);
  }
}
