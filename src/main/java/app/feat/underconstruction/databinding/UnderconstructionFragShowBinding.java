/*
 * Holds typed references to the views of the underconstruction_frag_show layout, whose root is a
 * LinearLayout holding one ImageView. Both inflate overloads end in bind, which finds the
 * ImageView under the root and builds the holder, or throws with the name of the missing id.
 */
package app.feat.underconstruction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.underconstruction.R;

public final class UnderconstructionFragShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once a binding exists, because bind throws rather than construct without it.
   */
  @NonNull
  public final ImageView underconstructionMainAnimated;

  private UnderconstructionFragShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView underconstructionMainAnimated) {
    this.rootView = rootView;
    this.underconstructionMainAnimated = underconstructionMainAnimated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnderconstructionFragShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnderconstructionFragShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the explicit addView below.
    View root = inflater.inflate(R.layout.underconstruction_frag_show, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnderconstructionFragShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.underconstruction_main_animated;
      ImageView underconstructionMainAnimated = ViewBindings.findChildViewById(rootView, id);
      if (underconstructionMainAnimated == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is this layout's LinearLayout root; any other type
      // fails with a ClassCastException.
      return new UnderconstructionFragShowBinding((LinearLayout) rootView,
          underconstructionMainAnimated);
    }
    // Reached only through the break, so id still holds the failed lookup; getResourceName turns
    // it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
