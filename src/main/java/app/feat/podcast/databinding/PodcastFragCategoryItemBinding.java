/*
 * Turns the podcast category item layout into one object that holds typed references to its views.
 * inflate loads the layout and passes the root to bind. bind looks up the container, image,
 * subtitle and title views, then stores them with the root in an immutable holder. Callers that
 * already have an inflated row view can call bind directly and skip inflation. If any required
 * view is missing, bind throws a NullPointerException that names the first missing view's
 * resource.
 */
package app.feat.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.podcast.R;

public final class PodcastFragCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout podcastFragCategoryItemContainer;

  @NonNull
  public final ImageView podcastFragCategoryItemImage;

  @NonNull
  public final TextView podcastFragCategoryItemSubtitle;

  @NonNull
  public final TextView podcastFragCategoryItemTitle;

  /**
   * Private, so every instance comes through bind, which has found all four views before any field
   * is assigned.
   */
  private PodcastFragCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout podcastFragCategoryItemContainer,
      @NonNull ImageView podcastFragCategoryItemImage,
      @NonNull TextView podcastFragCategoryItemSubtitle,
      @NonNull TextView podcastFragCategoryItemTitle) {
    this.rootView = rootView;
    this.podcastFragCategoryItemContainer = podcastFragCategoryItemContainer;
    this.podcastFragCategoryItemImage = podcastFragCategoryItemImage;
    this.podcastFragCategoryItemSubtitle = podcastFragCategoryItemSubtitle;
    this.podcastFragCategoryItemTitle = podcastFragCategoryItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastFragCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastFragCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.podcast_frag_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastFragCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id holds the id that failed. The
    // checks run in field order, and only the first missing view is reported.
    missingId: {
      id = R.id.podcast_frag_category_item_container;
      LinearLayout podcastFragCategoryItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragCategoryItemContainer == null) {
        break missingId;
      }

      id = R.id.podcast_frag_category_item_image;
      ImageView podcastFragCategoryItemImage = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragCategoryItemImage == null) {
        break missingId;
      }

      id = R.id.podcast_frag_category_item_subtitle;
      TextView podcastFragCategoryItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragCategoryItemSubtitle == null) {
        break missingId;
      }

      id = R.id.podcast_frag_category_item_title;
      TextView podcastFragCategoryItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragCategoryItemTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type fails this cast with
      // a ClassCastException.
      return new PodcastFragCategoryItemBinding((LinearLayout) rootView,
          podcastFragCategoryItemContainer, podcastFragCategoryItemImage,
          podcastFragCategoryItemSubtitle, podcastFragCategoryItemTitle);
    }
    // Reached only through a break. For example, if the image is absent, id still holds
    // podcast_frag_category_item_image, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
