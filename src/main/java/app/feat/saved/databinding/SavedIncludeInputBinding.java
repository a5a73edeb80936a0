/*
 * Binds the saved_include_input layout, a LinearLayout holding an EditText and a ProgressBar, to
 * typed fields. Callers either use one of the two inflate overloads or pass an already inflated
 * view to bind. Every route checks that both children exist before a holder is returned.
 */
package app.feat.saved.databinding;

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

import app.feat.saved.R;

/**
 * Exposes the input field and the loading indicator. The fields are final and set once in the
 * private constructor, so instances come only from bind.
 */
public final class SavedIncludeInputBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final EditText searchSubResultsEtSearch;

  @NonNull public final ProgressBar searchSubResultsPbLoading;

  private SavedIncludeInputBinding(@NonNull LinearLayout rootView,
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
  public static SavedIncludeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedIncludeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_include_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedIncludeInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both views are absent the
      // exception names search_sub_results_et_search.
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

      // The root cast assumes a LinearLayout root, which matches the return type of getRoot.
      return new SavedIncludeInputBinding((LinearLayout) rootView, searchSubResultsEtSearch,
          searchSubResultsPbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
