/*
 * Binds the result list layout. It holds empty, error and loading TextViews plus a RecyclerView
 * under a LinearLayout root, which is also exposed as the container field. inflate loads the
 * layout and hands its root to bind. bind resolves the four children in order, throwing a
 * NullPointerException for the first missing one. PodcastSubCategoryBinding calls bind on an
 * included copy of this layout, so a failure here also stops that outer binding.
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

public final class PodcastIncludeListResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailFragProminentsEmpty;

  @NonNull
  public final TextView detailFragProminentsError;

  @NonNull
  public final TextView detailFragProminentsLoading;

  @NonNull
  public final RecyclerView podcastFragResults;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout searchFragResultsContainer;

  private PodcastIncludeListResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailFragProminentsEmpty, @NonNull TextView detailFragProminentsError,
      @NonNull TextView detailFragProminentsLoading, @NonNull RecyclerView podcastFragResults,
      @NonNull LinearLayout searchFragResultsContainer) {
    this.rootView = rootView;
    this.detailFragProminentsEmpty = detailFragProminentsEmpty;
    this.detailFragProminentsError = detailFragProminentsError;
    this.detailFragProminentsLoading = detailFragProminentsLoading;
    this.podcastFragResults = podcastFragResults;
    this.searchFragResultsContainer = searchFragResultsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastIncludeListResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastIncludeListResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned. It is added to parent only on
    // request, which needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.podcast_include_list_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastIncludeListResultBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search keeps the failing id available after a break. Lookups go
    // empty, error, loading, list, and stop at the first view not found.
    missingId: {
      id = R.id.detail_frag_prominents_empty;
      TextView detailFragProminentsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (detailFragProminentsEmpty == null) {
        break missingId;
      }

      id = R.id.detail_frag_prominents_error;
      TextView detailFragProminentsError = ViewBindings.findChildViewById(rootView, id);
      if (detailFragProminentsError == null) {
        break missingId;
      }

      id = R.id.detail_frag_prominents_loading;
      TextView detailFragProminentsLoading = ViewBindings.findChildViewById(rootView, id);
      if (detailFragProminentsLoading == null) {
        break missingId;
      }

      // Uses the same podcast_frag_results id as the categories list binding, but the search is
      // limited to this root's subtree.
      id = R.id.podcast_frag_results;
      RecyclerView podcastFragResults = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragResults == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up, so it needs no null check.
      LinearLayout searchFragResultsContainer = (LinearLayout) rootView;

      // rootView is cast to LinearLayout; when bound from an include, the included view must
      // therefore be a LinearLayout.
      return new PodcastIncludeListResultBinding((LinearLayout) rootView,
          detailFragProminentsEmpty, detailFragProminentsError, detailFragProminentsLoading,
          podcastFragResults, searchFragResultsContainer);
    }
    // Reached only by a break, with id holding the last id tried. For example, a missing error
    // text gives a message ending in the detail_frag_prominents_error resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
