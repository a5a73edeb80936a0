/*
 * Gives typed access to the profile_main layout, a LinearLayout root with one required FrameLayout
 * child whose id is container_step. inflate builds the tree from R.layout.profile_main and hands
 * the root to bind, which throws a NullPointerException naming that id when the child is absent.
 */
package app.feat.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.profile.R;

public final class ProfileMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child tracked here; checking for it is the single lookup bind makes.
   */
  @NonNull
  public final FrameLayout containerStep;

  private ProfileMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerStep) {
    this.rootView = rootView;
    this.containerStep = containerStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the line below so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.profile_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.container_step;
      FrameLayout containerStep = ViewBindings.findChildViewById(rootView, id);
      if (containerStep == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is of another type,
      // even when container_step was found.
      return new ProfileMainBinding((LinearLayout) rootView, containerStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
