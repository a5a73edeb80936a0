/*
 * Gives typed access to the underconstruction_main layout: a LinearLayout root holding a
 * FrameLayout used as the step container. Inflating goes through bind, which requires that
 * FrameLayout to be present and throws with its resource name otherwise.
 */
package app.feat.underconstruction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.underconstruction.R;

public final class UnderconstructionMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants by R.id.container_step; bind guarantees it is non-null.
   */
  @NonNull
  public final FrameLayout containerStep;

  private UnderconstructionMainBinding(@NonNull LinearLayout rootView,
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
  public static UnderconstructionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnderconstructionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent's layout params apply; the
    // optional addView that follows does the attaching.
    View root = inflater.inflate(R.layout.underconstruction_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnderconstructionMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.container_step;
      // A view with this id but a type other than FrameLayout would fail on this assignment with a
      // ClassCastException, not with the missing-view error.
      FrameLayout containerStep = ViewBindings.findChildViewById(rootView, id);
      if (containerStep == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new UnderconstructionMainBinding((LinearLayout) rootView, containerStep);
    }
    // Only the break leads here, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
