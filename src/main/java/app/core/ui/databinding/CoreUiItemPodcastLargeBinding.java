/*
 * Binds the core_ui_item_podcast_large layout, a LinearLayout root holding a play button
 * container, a poster, saved and shared icons, a subtitle and a title. inflate creates the tree
 * and delegates to bind. bind resolves the six children by id in order and fails fast on the first
 * one missing. The resulting object keeps the found views in final public fields for the caller to
 * fill and wire up.
 */
package app.core.ui.databinding;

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

import app.core.ui.R;

public final class CoreUiItemPodcastLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout coreUiPodcastPlayButton;

  @NonNull
  public final ImageView coreUiPodcastPoster;

  @NonNull
  public final ImageView coreUiPodcastSaved;

  @NonNull
  public final ImageView coreUiPodcastShared;

  @NonNull
  public final TextView coreUiPodcastSubtitle;

  @NonNull
  public final TextView coreUiPodcastTitle;

  private CoreUiItemPodcastLargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coreUiPodcastPlayButton, @NonNull ImageView coreUiPodcastPoster,
      @NonNull ImageView coreUiPodcastSaved, @NonNull ImageView coreUiPodcastShared,
      @NonNull TextView coreUiPodcastSubtitle, @NonNull TextView coreUiPodcastTitle) {
    this.rootView = rootView;
    this.coreUiPodcastPlayButton = coreUiPodcastPlayButton;
    this.coreUiPodcastPoster = coreUiPodcastPoster;
    this.coreUiPodcastSaved = coreUiPodcastSaved;
    this.coreUiPodcastShared = coreUiPodcastShared;
    this.coreUiPodcastSubtitle = coreUiPodcastSubtitle;
    this.coreUiPodcastTitle = coreUiPodcastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiItemPodcastLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiItemPodcastLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, because attaching is done only after inflation by
    // addView; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.core_ui_item_podcast_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiItemPodcastLargeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves the block through break with id set to the missing view. For
    // example, a layout lacking the shared icon leaves id as core_ui_podcast_shared, and subtitle
    // and title are never searched.
    missingId: {
      id = R.id.core_ui_podcast_play_button;
      // The play button is looked up as a LinearLayout, so the view with this id must be that type
      // or the generic return throws ClassCastException.
      LinearLayout coreUiPodcastPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (coreUiPodcastPlayButton == null) {
        break missingId;
      }

      id = R.id.core_ui_podcast_poster;
      ImageView coreUiPodcastPoster = ViewBindings.findChildViewById(rootView, id);
      if (coreUiPodcastPoster == null) {
        break missingId;
      }

      id = R.id.core_ui_podcast_saved;
      ImageView coreUiPodcastSaved = ViewBindings.findChildViewById(rootView, id);
      if (coreUiPodcastSaved == null) {
        break missingId;
      }

      id = R.id.core_ui_podcast_shared;
      ImageView coreUiPodcastShared = ViewBindings.findChildViewById(rootView, id);
      if (coreUiPodcastShared == null) {
        break missingId;
      }

      id = R.id.core_ui_podcast_subtitle;
      TextView coreUiPodcastSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (coreUiPodcastSubtitle == null) {
        break missingId;
      }

      id = R.id.core_ui_podcast_title;
      TextView coreUiPodcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (coreUiPodcastTitle == null) {
        break missingId;
      }

      // All six children were found, so the root is cast to LinearLayout and every field is
      // non-null; a root of another type throws ClassCastException.
      return new CoreUiItemPodcastLargeBinding((LinearLayout) rootView, coreUiPodcastPlayButton,
          coreUiPodcastPoster, coreUiPodcastSaved, coreUiPodcastShared, coreUiPodcastSubtitle,
          coreUiPodcastTitle);
    }
    // Only a break reaches this point; the id is converted to its resource name for a readable
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
