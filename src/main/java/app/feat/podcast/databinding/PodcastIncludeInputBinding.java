/*
 * Binds the search input layout, holding the search EditText and the loading ProgressBar shown
 * beside it under a LinearLayout root. inflate loads the layout and calls bind. bind finds both
 * views in order and fails with a NullPointerException naming the first one it cannot find. The
 * result gives callers the typed fields without repeated lookups.
 */
package app.feat.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.podcast.R;

public final class PodcastIncludeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchSubResultsEtSearch;

  @NonNull
  public final ProgressBar searchSubResultsPbLoading;

  private PodcastIncludeInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchSubResultsEtSearch,
      @NonNull ProgressBar searchSubResultsPbLoading) {
    this.rootView = rootView;
    this.searchSubResultsEtSearch = searchSubResultsEtSearch;
    this.searchSubResultsPbLoading = searchSubResultsPbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastIncludeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastIncludeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. Attaching is done by
    // hand with addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.podcast_include_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastIncludeInputBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves the failing id in place for the error
    // message. If the EditText is missing, the ProgressBar is never looked up.
    missingId: {
      id = R.id.search_sub_results_et_search;
      EditText searchSubResultsEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchSubResultsEtSearch == null) {
        break missingId;
      }

      id = R.id.search_sub_results_pb_loading;
      ProgressBar searchSubResultsPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (searchSubResultsPbLoading == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes that is the layout's top-level type.
      return new PodcastIncludeInputBinding((LinearLayout) rootView, searchSubResultsEtSearch,
          searchSubResultsPbLoading);
    }
    // Converts the numeric id to its resource name so the exception message is readable. For
    // example, a missing progress bar yields a message ending in the search_sub_results_pb_loading
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
