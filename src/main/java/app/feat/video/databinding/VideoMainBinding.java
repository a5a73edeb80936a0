/*
 * Typed access to the video_main layout, a LinearLayout root holding the FrameLayout step
 * container. Inflate delegates to bind, which returns the binding only if the container is found
 * and otherwise throws with its resource name.
 */
package app.feat.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.video.R;

public final class VideoMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null whenever a binding exists, because bind throws before construction if the container
   * is absent.
   */
  @NonNull
  public final FrameLayout containerStep;

  private VideoMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerStep) {
    this.rootView = rootView;
    this.containerStep = containerStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added to the parent
    // separately below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.container_step;
      // Searched for among the root's descendants by R.id.container_step.
      FrameLayout containerStep = ViewBindings.findChildViewById(rootView, id);
      if (containerStep == null) {
        break missingId;
      }

      // The view passed to bind must be the LinearLayout root of video_main for this cast.
      return new VideoMainBinding((LinearLayout) rootView, containerStep);
    }
    // Only reachable through the break, so id still names the container that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
