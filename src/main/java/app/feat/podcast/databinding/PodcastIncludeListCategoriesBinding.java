/*
 * Binds the categories list layout. It holds three status TextViews for empty, error and loading,
 * a RecyclerView for the items, and the LinearLayout that contains them. inflate loads the layout
 * and bind resolves the four child views in order, throwing a NullPointerException for the first
 * one absent. The container field is not looked up: it is the root itself, so it and getRoot
 * always return the same object. The RecyclerView uses the same podcast_frag_results id as the
 * result list binding.
 */
package app.feat.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.podcast.R;

public final class PodcastIncludeListCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailFragCategoriesEmpty;

  @NonNull
  public final TextView detailFragCategoriesError;

  @NonNull
  public final TextView detailFragCategoriesLoading;

  @NonNull
  public final RecyclerView podcastFragResults;

  /**
   * Same object as rootView. It is exposed under its own name, but no separate lookup is done for
   * it.
   */
  @NonNull
  public final LinearLayout searchFragResultsContainer;

  private PodcastIncludeListCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailFragCategoriesEmpty, @NonNull TextView detailFragCategoriesError,
      @NonNull TextView detailFragCategoriesLoading, @NonNull RecyclerView podcastFragResults,
      @NonNull LinearLayout searchFragResultsContainer) {
    this.rootView = rootView;
    this.detailFragCategoriesEmpty = detailFragCategoriesEmpty;
    this.detailFragCategoriesError = detailFragCategoriesError;
    this.detailFragCategoriesLoading = detailFragCategoriesLoading;
    this.podcastFragResults = podcastFragResults;
    this.searchFragResultsContainer = searchFragResultsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastIncludeListCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastIncludeListCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so inflate returns this layout's root. Adding it to parent
    // afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.podcast_include_list_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastIncludeListCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so on a break id names the failing view. Checks go empty,
    // error, loading, then list, so if both error and list are missing, only error is reported.
    missingId: {
      id = R.id.detail_frag_categories_empty;
      TextView detailFragCategoriesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (detailFragCategoriesEmpty == null) {
        break missingId;
      }

      id = R.id.detail_frag_categories_error;
      TextView detailFragCategoriesError = ViewBindings.findChildViewById(rootView, id);
      if (detailFragCategoriesError == null) {
        break missingId;
      }

      id = R.id.detail_frag_categories_loading;
      TextView detailFragCategoriesLoading = ViewBindings.findChildViewById(rootView, id);
      if (detailFragCategoriesLoading == null) {
        break missingId;
      }

      // Resolved within this root only, so reusing the same id in another layout does not collide
      // here.
      id = R.id.podcast_frag_results;
      RecyclerView podcastFragResults = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragResults == null) {
        break missingId;
      }

      // Assigned by casting the root rather than by a lookup, so it needs no null check and cannot
      // trigger the missing-view error.
      LinearLayout searchFragResultsContainer = (LinearLayout) rootView;

      // The same cast root is passed twice: once as rootView and once as the container field.
      return new PodcastIncludeListCategoriesBinding((LinearLayout) rootView,
          detailFragCategoriesEmpty, detailFragCategoriesError, detailFragCategoriesLoading,
          podcastFragResults, searchFragResultsContainer);
    }
    // Reached only after a break. For example, with the loading text missing, id still equals
    // detail_frag_categories_loading, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
