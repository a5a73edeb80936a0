/*
 * Binds the video_include_list_result layout: a LinearLayout root with empty, error and loading
 * TextViews and a RecyclerView of results. bind finds the four children in a fixed order and stops
 * at the first that is missing, throwing with that id's name. The root itself fills the container
 * field, so the binding can be built both from a fresh inflate and from an already inflated
 * include inside a parent layout.
 */
package app.feat.video.databinding;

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

import app.feat.video.R;

public final class VideoIncludeListResultBinding implements ViewBinding {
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
   * Not a separate child: bind assigns the root LinearLayout here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout searchFragResultsContainer;

  private VideoIncludeListResultBinding(@NonNull LinearLayout rootView,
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
  public static VideoIncludeListResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoIncludeListResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root but is attached only by the addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.video_include_list_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoIncludeListResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run empty, error, loading, results and stop at the first miss, so only one id is
      // reported; with both loading and results absent, id ends as
      // R.id.detail_frag_prominents_loading.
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
      // bind only locates the RecyclerView; this code sets no adapter or layout manager on it.
      RecyclerView podcastFragResults = ViewBindings.findChildViewById(rootView, id);
      if (podcastFragResults == null) {
        break missingId;
      }

      // Needs no lookup and cannot be missing, since it is the root view itself cast to
      // LinearLayout.
      LinearLayout searchFragResultsContainer = (LinearLayout) rootView;

      return new VideoIncludeListResultBinding((LinearLayout) rootView, detailFragProminentsEmpty,
          detailFragProminentsError, detailFragProminentsLoading, podcastFragResults,
          searchFragResultsContainer);
    }
    // Here id holds whichever of the four ids failed last, matching the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
