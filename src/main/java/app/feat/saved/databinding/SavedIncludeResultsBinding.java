/*
 * Binds the saved_include_results layout to typed fields. It has two result sections, each a
 * RecyclerView paired with three TextViews named for empty, error and loading, plus two content
 * LinearLayouts and a nested tabs include. bind looks up each child in field order and stops at
 * the first missing id. It then delegates the tabs include to SavedIncludeTabsBinding.bind, so a
 * failure inside the tabs surfaces as that class's exception. SavedSubResultsBinding embeds the
 * finished holder for its notes include.
 */
package app.feat.saved.databinding;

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

import app.feat.saved.R;

/**
 * All fields are final and filled only by bind, which throws unless every view is present. A built
 * instance therefore never holds a missing view.
 */
public final class SavedIncludeResultsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final RecyclerView detailFragProminents;

  @NonNull public final TextView detailFragProminentsEmpty;

  @NonNull public final TextView detailFragProminentsError;

  @NonNull public final TextView detailFragProminentsLoading;

  @NonNull public final RecyclerView podcastFragResults;

  @NonNull public final TextView savedFragPodcastsempty;

  @NonNull public final TextView savedFragPodcastserror;

  @NonNull public final TextView savedFragPodcastsloading;

  /**
   * Refers to the same LinearLayout as rootView rather than to a child view.
   */
  @NonNull public final LinearLayout searchFragResultsContainer;

  @NonNull public final LinearLayout searchFragResultsNewsContent;

  @NonNull public final LinearLayout searchFragResultsPodcastsContent;

  /**
   * A nested binding, not a view; its own root is reachable through its getRoot.
   */
  @NonNull public final SavedIncludeTabsBinding searchFragTabs;

  private SavedIncludeResultsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailFragProminents,
      @NonNull TextView detailFragProminentsEmpty, @NonNull TextView detailFragProminentsError,
      @NonNull TextView detailFragProminentsLoading, @NonNull RecyclerView podcastFragResults,
      @NonNull TextView savedFragPodcastsempty, @NonNull TextView savedFragPodcastserror,
      @NonNull TextView savedFragPodcastsloading,
      @NonNull LinearLayout searchFragResultsContainer,
      @NonNull LinearLayout searchFragResultsNewsContent,
      @NonNull LinearLayout searchFragResultsPodcastsContent,
      @NonNull SavedIncludeTabsBinding searchFragTabs) {
    this.rootView = rootView;
    this.detailFragProminents = detailFragProminents;
    this.detailFragProminentsEmpty = detailFragProminentsEmpty;
    this.detailFragProminentsError = detailFragProminentsError;
    this.detailFragProminentsLoading = detailFragProminentsLoading;
    this.podcastFragResults = podcastFragResults;
    this.savedFragPodcastsempty = savedFragPodcastsempty;
    this.savedFragPodcastserror = savedFragPodcastserror;
    this.savedFragPodcastsloading = savedFragPodcastsloading;
    this.searchFragResultsContainer = searchFragResultsContainer;
    this.searchFragResultsNewsContent = searchFragResultsNewsContent;
    this.searchFragResultsPodcastsContent = searchFragResultsPodcastsContent;
    this.searchFragTabs = searchFragTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedIncludeResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedIncludeResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation builds the whole tree, including the tabs include, before bind walks it. parent
    // only lends layout params unless attachToParent is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.saved_include_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedIncludeResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup reuses id, so after any break the error path reports exactly the id that
      // failed. For example, if podcast_frag_results and saved_frag_podcastsempty are both absent,
      // the message names podcast_frag_results because the chain stops there.
      id = R.id.detail_frag_prominents;
      RecyclerView detailFragProminents = ViewBindings.findChildViewById(rootView, id);
      if (detailFragProminents == null) {
        break missingId;
      }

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

      id = R.id.podcast_frag_results;
      RecyclerView podcastFragResults = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragResults == null) {
        break missingId;
      }

      id = R.id.saved_frag_podcastsempty;
      TextView savedFragPodcastsempty = ViewBindings.findChildViewById(rootView, id);
      if (savedFragPodcastsempty == null) {
        break missingId;
      }

      id = R.id.saved_frag_podcastserror;
      TextView savedFragPodcastserror = ViewBindings.findChildViewById(rootView, id);
      if (savedFragPodcastserror == null) {
        break missingId;
      }

      id = R.id.saved_frag_podcastsloading;
      TextView savedFragPodcastsloading = ViewBindings.findChildViewById(rootView, id);
      if (savedFragPodcastsloading == null) {
        break missingId;
      }

      // The container is the root itself. It is cast instead of looked up because
      // findChildViewById searches only below the root view.
      LinearLayout searchFragResultsContainer = (LinearLayout) rootView;

      id = R.id.search_frag_results_news_content;
      LinearLayout searchFragResultsNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (searchFragResultsNewsContent == null) {
        break missingId;
      }

      id = R.id.search_frag_results_podcasts_content;
      LinearLayout searchFragResultsPodcastsContent = ViewBindings.findChildViewById(rootView, id);
      if (searchFragResultsPodcastsContent == null) {
        break missingId;
      }

      id = R.id.search_frag_tabs;
      // Found as a plain View because the include's root is handed to the tabs binding, which does
      // its own typed lookups and cast.
      View searchFragTabs = ViewBindings.findChildViewById(rootView, id);
      if (searchFragTabs == null) {
        break missingId;
      }
      // If any tab view is missing, this call throws with that tab view's id, so the outer error
      // path below is never reached for those ids.
      SavedIncludeTabsBinding binding_searchFragTabs = SavedIncludeTabsBinding.bind(searchFragTabs);

      return new SavedIncludeResultsBinding((LinearLayout) rootView, detailFragProminents,
          detailFragProminentsEmpty, detailFragProminentsError, detailFragProminentsLoading,
          podcastFragResults, savedFragPodcastsempty, savedFragPodcastserror,
          savedFragPodcastsloading, searchFragResultsContainer, searchFragResultsNewsContent,
          searchFragResultsPodcastsContent, binding_searchFragTabs);
    }
    // Runs only after a break inside the block; the successful path returns before reaching it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
