/*
 * Binds the podcast main layout. Its LinearLayout root holds a single FrameLayout used as the
 * container for the current step's content. inflate loads the layout and bind resolves that frame,
 * throwing a NullPointerException naming container_step if it is absent.
 */
package app.feat.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.podcast.R;

public final class PodcastMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerStep;

  private PodcastMainBinding(@NonNull LinearLayout rootView,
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
  public static PodcastMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned. When attachToParent is true, the
    // root is added manually and parent must be non-null.
    View root = inflater.inflate(R.layout.podcast_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastMainBinding bind(@NonNull View rootView) {
    int id;
    // Only container_step is checked, so any break here means that frame is missing from the
    // inflated tree.
    missingId: {
      id = R.id.container_step;
      FrameLayout containerStep = ViewBindings.findChildViewById(rootView, id);
      if (containerStep == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout.
      return new PodcastMainBinding((LinearLayout) rootView, containerStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
