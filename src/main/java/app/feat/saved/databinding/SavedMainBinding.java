/*
 * Binds the saved_main layout, a LinearLayout root containing a FrameLayout with id
 * container_step. It offers the usual three entry points, and all of them end in bind.
 */
package app.feat.saved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.saved.R;

public final class SavedMainBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * The only child this binding requires; bind throws if the layout lacks it.
   */
  @NonNull public final FrameLayout containerStep;

  private SavedMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerStep) {
    this.rootView = rootView;
    this.containerStep = containerStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so parent may
    // be null only when it is false.
    View root = inflater.inflate(R.layout.saved_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_step;
      FrameLayout containerStep = ViewBindings.findChildViewById(rootView, id);
      if (containerStep == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new SavedMainBinding((LinearLayout) rootView, containerStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
