/*
 * Gives typed access to the views of the podcast_sub_results layout. bind finds three views
 * directly and two included sub-layouts by id. Each included root is passed to its own binding
 * class's bind, and the outer object stores those nested bindings rather than the raw views.
 * inflate builds the tree from R.layout.podcast_sub_results and ends in bind, so both routes check
 * the same ids in the same order.
 */
package app.feat.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiHeadTitle;
import app.feat.podcast.R;

public final class PodcastSubResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoreUiHeadTitle coreUiPodcastTopBar;

  @NonNull
  public final NestedScrollView detailSubOtherScroll;

  @NonNull
  public final TextView messageError;

  /**
   * Holds a binding over the included categories layout, so that layout's children are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final PodcastIncludeListCategoriesBinding podcastSubResultCategories;

  @NonNull
  public final PodcastIncludeListResultBinding podcastSubResultsNotes;

  private PodcastSubResultsBinding(@NonNull FrameLayout rootView,
      @NonNull CoreUiHeadTitle coreUiPodcastTopBar,
      @NonNull NestedScrollView detailSubOtherScroll, @NonNull TextView messageError,
      @NonNull PodcastIncludeListCategoriesBinding podcastSubResultCategories,
      @NonNull PodcastIncludeListResultBinding podcastSubResultsNotes) {
    this.rootView = rootView;
    this.coreUiPodcastTopBar = coreUiPodcastTopBar;
    this.detailSubOtherScroll = detailSubOtherScroll;
    this.messageError = messageError;
    this.podcastSubResultCategories = podcastSubResultCategories;
    this.podcastSubResultsNotes = podcastSubResultsNotes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastSubResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastSubResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.podcast_sub_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastSubResultsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.core_ui_podcast_top_bar;
      CoreUiHeadTitle coreUiPodcastTopBar = ViewBindings.findChildViewById(rootView, id);
      if (coreUiPodcastTopBar == null) {
        break missingId;
      }

      id = R.id.detail_sub_other_scroll;
      NestedScrollView detailSubOtherScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailSubOtherScroll == null) {
        break missingId;
      }

      id = R.id.message_error;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.podcast_sub_result_categories;
      // Found as a plain View because only its id is checked here; its children are typed by the
      // nested binding.
      View podcastSubResultCategories = ViewBindings.findChildViewById(rootView, id);
      if (podcastSubResultCategories == null) {
        break missingId;
      }
      // Runs before the notes lookup, so an exception thrown by this nested bind leaves the method
      // before podcast_sub_results_notes is looked up, and it is not turned into the missing-id
      // message below.
      PodcastIncludeListCategoriesBinding binding_podcastSubResultCategories = PodcastIncludeListCategoriesBinding.bind(podcastSubResultCategories);

      id = R.id.podcast_sub_results_notes;
      View podcastSubResultsNotes = ViewBindings.findChildViewById(rootView, id);
      if (podcastSubResultsNotes == null) {
        break missingId;
      }
      PodcastIncludeListResultBinding binding_podcastSubResultsNotes = PodcastIncludeListResultBinding.bind(podcastSubResultsNotes);

      // The FrameLayout cast happens only after both nested bindings succeed; a root of another
      // type throws ClassCastException here.
      return new PodcastSubResultsBinding((FrameLayout) rootView, coreUiPodcastTopBar,
          detailSubOtherScroll, messageError, binding_podcastSubResultCategories,
          binding_podcastSubResultsNotes);
    }
    // Only ids from this method's own lookups reach here; for example, a missing notes include
    // gives a message ending with id/podcast_sub_results_notes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
