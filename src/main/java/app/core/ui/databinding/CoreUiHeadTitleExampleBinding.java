/*
 * Binds a header layout with a LinearLayout root that exposes no child views, so binding only
 * wraps the root.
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

public final class CoreUiHeadTitleExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CoreUiHeadTitleExampleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiHeadTitleExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiHeadTitleExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's root as the returned view while parent supplies layout
    // params. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.core_ui_head_title__example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiHeadTitleExampleBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check is the only validation. Any LinearLayout passes, and
    // the cast below throws for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CoreUiHeadTitleExampleBinding((LinearLayout) rootView);
  }
}
