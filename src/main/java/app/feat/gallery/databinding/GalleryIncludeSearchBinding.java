/*
 * Binds the gallery_include_search layout: a LinearLayout root with a TextView for the search text
 * and a ProgressBar for loading. inflate creates the view tree and hands it to bind. Called on its
 * own, bind serves views inflated elsewhere, such as the included block that
 * GallerySubResultsBinding passes in. The two children are resolved by id in order, and the holder
 * is built only after both are found.
 */
package app.feat.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.gallery.R;

public final class GalleryIncludeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchSubResultsEtSearch;

  @NonNull
  public final ProgressBar searchSubResultsPbLoading;

  private GalleryIncludeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchSubResultsEtSearch,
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
  public static GalleryIncludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryIncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.gallery_include_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryIncludeSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.search_sub_results_et_search;
      TextView searchSubResultsEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchSubResultsEtSearch == null) {
        break missingId;
      }

      id = R.id.search_sub_results_pb_loading;
      // Checked only after the text field is found. If both are missing, the exception names
      // search_sub_results_et_search.
      ProgressBar searchSubResultsPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (searchSubResultsPbLoading == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new GalleryIncludeSearchBinding((LinearLayout) rootView, searchSubResultsEtSearch,
          searchSubResultsPbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
