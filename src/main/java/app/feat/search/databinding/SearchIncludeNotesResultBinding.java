/*
 * Binds the search_include_notes_result layout: a LinearLayout root with a RecyclerView for note
 * results and three TextViews for the empty, error and loading states. The two inflate overloads
 * inflate the layout and delegate to bind. bind finds each child by id in the order the fields are
 * declared and builds the holder only when all four are present. The root is exposed twice,
 * through getRoot and through searchFragResultsContainer, so both refer to the same view.
 */
package app.feat.search.databinding;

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

import app.feat.search.R;

public final class SearchIncludeNotesResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView detailFragProminents;

  @NonNull
  public final TextView detailFragProminentsEmpty;

  @NonNull
  public final TextView detailFragProminentsError;

  @NonNull
  public final TextView detailFragProminentsLoading;

  /**
   * Same object as rootView; bind sets it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout searchFragResultsContainer;

  private SearchIncludeNotesResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailFragProminents, @NonNull TextView detailFragProminentsEmpty,
      @NonNull TextView detailFragProminentsError,
      @NonNull TextView detailFragProminentsLoading,
      @NonNull LinearLayout searchFragResultsContainer) {
    this.rootView = rootView;
    this.detailFragProminents = detailFragProminents;
    this.detailFragProminentsEmpty = detailFragProminentsEmpty;
    this.detailFragProminentsError = detailFragProminentsError;
    this.detailFragProminentsLoading = detailFragProminentsLoading;
    this.searchFragResultsContainer = searchFragResultsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchIncludeNotesResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchIncludeNotesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only shapes layout params. When it is true, the root is
    // added after inflation, and a null parent makes addView throw.
    View root = inflater.inflate(R.layout.search_include_notes_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchIncludeNotesResultBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds that view's id for the error message.
    int id;
    // The four required children are checked one by one. For example, when only the error TextView
    // is absent, the first two lookups succeed, id is set to detail_frag_prominents_error, and the
    // break skips the constructor. The exception then names that id.
    missingId: {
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

      // No lookup is done for the container: it is the root itself, cast the same way as the
      // rootView argument below, so a root that is not a LinearLayout throws ClassCastException.
      LinearLayout searchFragResultsContainer = (LinearLayout) rootView;

      return new SearchIncludeNotesResultBinding((LinearLayout) rootView, detailFragProminents,
          detailFragProminentsEmpty, detailFragProminentsError, detailFragProminentsLoading,
          searchFragResultsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
