/*
 * Binds the gallery_include_list_result layout: a LinearLayout root holding empty, error and
 * loading TextViews and a RecyclerView of results. bind looks up the four children in a fixed
 * order and stops at the first one that is missing, so each failed call reports one absent id. The
 * root itself doubles as the searchFragResultsContainer field, so getRoot and that field return
 * the same object. GallerySubResultsBinding reaches this class through bind on an included view
 * rather than through inflate.
 */
package app.feat.gallery.databinding;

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

import app.feat.gallery.R;

public final class GalleryIncludeListResultBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout searchFragResultsContainer;

  private GalleryIncludeListResultBinding(@NonNull LinearLayout rootView,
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
  public static GalleryIncludeListResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryIncludeListResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.gallery_include_list_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryIncludeListResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in field order. If both the empty and the error views were absent, only
      // detail_frag_prominents_empty would be named in the exception.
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

      // Not looked up: the container is the root view itself, so this is only a cast of rootView
      // and cannot be missing. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout searchFragResultsContainer = (LinearLayout) rootView;

      return new GalleryIncludeListResultBinding((LinearLayout) rootView,
          detailFragProminentsEmpty, detailFragProminentsError, detailFragProminentsLoading,
          podcastFragResults, searchFragResultsContainer);
    }
    // id still holds the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
