/*
 * Holds the views of the home_frag_carrusel_item layout: a ConstraintLayout root with an image, a
 * tag and title text views, and a LinearLayout. Either inflate overload passes the new view to
 * bind. bind looks up the four children in a fixed order and either builds the holder or throws,
 * naming the first id it could not find. The root itself fills two fields.
 */
package app.feat.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.home.R;

public final class HomeFragCarruselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both. It never
   * refers to a separate child view.
   */
  @NonNull
  public final ConstraintLayout homeFragCarrouselItemContainerRoot;

  @NonNull
  public final ImageView homeFragCarrouselItemImage;

  @NonNull
  public final TextView homeFragCarrouselItemTag;

  @NonNull
  public final TextView homeFragCarrouselItemTitle;

  @NonNull
  public final LinearLayout homeHeaderExclusive;

  private HomeFragCarruselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeFragCarrouselItemContainerRoot,
      @NonNull ImageView homeFragCarrouselItemImage, @NonNull TextView homeFragCarrouselItemTag,
      @NonNull TextView homeFragCarrouselItemTitle, @NonNull LinearLayout homeHeaderExclusive) {
    this.rootView = rootView;
    this.homeFragCarrouselItemContainerRoot = homeFragCarrouselItemContainerRoot;
    this.homeFragCarrouselItemImage = homeFragCarrouselItemImage;
    this.homeFragCarrouselItemTag = homeFragCarrouselItemTag;
    this.homeFragCarrouselItemTitle = homeFragCarrouselItemTitle;
    this.homeHeaderExclusive = homeHeaderExclusive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragCarruselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root has no parent layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragCarruselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while this call still returns the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.home_frag_carrusel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragCarruselItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root needs no id lookup, so it is cast before the first id is set. A root that is not
      // a ConstraintLayout throws ClassCastException before any missing-view check runs.
      ConstraintLayout homeFragCarrouselItemContainerRoot = (ConstraintLayout) rootView;

      // Each lookup yields null when no view with that id exists under the root, and that null
      // triggers the break.
      id = R.id.home_frag_carrousel_item_image;
      ImageView homeFragCarrouselItemImage = ViewBindings.findChildViewById(rootView, id);
      if (homeFragCarrouselItemImage == null) {
        break missingId;
      }

      id = R.id.home_frag_carrousel_item_tag;
      TextView homeFragCarrouselItemTag = ViewBindings.findChildViewById(rootView, id);
      if (homeFragCarrouselItemTag == null) {
        break missingId;
      }

      id = R.id.home_frag_carrousel_item_title;
      TextView homeFragCarrouselItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeFragCarrouselItemTitle == null) {
        break missingId;
      }

      id = R.id.home_header_exclusive;
      LinearLayout homeHeaderExclusive = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderExclusive == null) {
        break missingId;
      }

      return new HomeFragCarruselItemBinding((ConstraintLayout) rootView,
          homeFragCarrouselItemContainerRoot, homeFragCarrouselItemImage, homeFragCarrouselItemTag,
          homeFragCarrouselItemTitle, homeHeaderExclusive);
    }
    // This is reached only through a break. getResourceName gives the full package:id/name form,
    // so a missing title reports a name ending in id/home_frag_carrousel_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
