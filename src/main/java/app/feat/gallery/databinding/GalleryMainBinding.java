/*
 * Binds the gallery_main layout: a LinearLayout root holding a single FrameLayout, containerStep.
 * Either inflate overload builds the tree and passes it to bind. bind resolves that one child by
 * id, or throws with its resource name.
 */
package app.feat.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.gallery.R;

public final class GalleryMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerStep;

  private GalleryMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerStep) {
    this.rootView = rootView;
    this.containerStep = containerStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gallery_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.container_step;
      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // containerStep must sit below the LinearLayout root.
      FrameLayout containerStep = ViewBindings.findChildViewById(rootView, id);
      if (containerStep == null) {
        break missingId;
      }

      return new GalleryMainBinding((LinearLayout) rootView, containerStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
