/*
 * Holds the inflated core_ui_head__example layout, exposing only its LinearLayout root and no
 * child fields. inflate creates the tree, adds it to a parent if asked, and passes the root to
 * bind, which rejects null and casts it.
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

public final class CoreUiHeadExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CoreUiHeadExampleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiHeadExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiHeadExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself; a true attachToParent then adds it to
    // parent by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.core_ui_head__example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiHeadExampleBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on a null root, this explicit check is what keeps a null from
    // being stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CoreUiHeadExampleBinding((LinearLayout) rootView);
  }
}
