/*
 * Wraps the search_include_input layout, a LinearLayout root holding a search EditText and a
 * loading ProgressBar, in a holder with one field per view. The inflate overloads create the
 * layout and hand the root to bind. bind can also be called directly on an existing root, for
 * example one included in another layout. It looks up the two children in order and fails on the
 * first absent one.
 */
package app.feat.search.databinding;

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

import app.feat.search.R;

public final class SearchIncludeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchSubResultsEtSearch;

  @NonNull
  public final ProgressBar searchSubResultsPbLoading;

  private SearchIncludeInputBinding(@NonNull LinearLayout rootView,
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
  public static SearchIncludeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchIncludeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, since adding happens on the next lines.
    // So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_include_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchIncludeInputBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds that view's id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if both children are missing the error names
      // search_sub_results_et_search.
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

      return new SearchIncludeInputBinding((LinearLayout) rootView, searchSubResultsEtSearch,
          searchSubResultsPbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
