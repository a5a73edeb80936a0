/*
 * Binds the saved_sub_results layout, a FrameLayout root holding a NestedScrollView, an error
 * TextView, a CoreUiHeadTitle bar and an included results section. bind checks the three plain
 * views first. It then hands the include's root to SavedIncludeResultsBinding.bind, which in turn
 * binds its tabs, so building this holder validates three layouts at once.
 */
package app.feat.saved.databinding;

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
import app.feat.saved.R;

public final class SavedSubResultsBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final NestedScrollView detailSubOtherScroll;

  @NonNull public final TextView messageError;

  @NonNull public final CoreUiHeadTitle searchSubResultsBar;

  /**
   * A nested binding for the search_sub_results_notes include, holding both result sections and
   * the tabs.
   */
  @NonNull public final SavedIncludeResultsBinding searchSubResultsNotes;

  private SavedSubResultsBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView detailSubOtherScroll, @NonNull TextView messageError,
      @NonNull CoreUiHeadTitle searchSubResultsBar,
      @NonNull SavedIncludeResultsBinding searchSubResultsNotes) {
    this.rootView = rootView;
    this.detailSubOtherScroll = detailSubOtherScroll;
    this.messageError = messageError;
    this.searchSubResultsBar = searchSubResultsBar;
    this.searchSubResultsNotes = searchSubResultsNotes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSubResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSubResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_sub_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSubResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run in field order, and any miss breaks to the shared error path with id
      // set to that view's id.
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

      id = R.id.search_sub_results_bar;
      CoreUiHeadTitle searchSubResultsBar = ViewBindings.findChildViewById(rootView, id);
      if (searchSubResultsBar == null) {
        break missingId;
      }

      id = R.id.search_sub_results_notes;
      // Fetched as a plain View because only its presence is checked here; the nested bind does
      // the typed lookups and the LinearLayout cast.
      View searchSubResultsNotes = ViewBindings.findChildViewById(rootView, id);
      if (searchSubResultsNotes == null) {
        break missingId;
      }
      // If a view inside the include is missing, this call throws with the inner id, for example
      // detail_frag_prominents, before this class's own error path runs.
      SavedIncludeResultsBinding binding_searchSubResultsNotes = SavedIncludeResultsBinding.bind(searchSubResultsNotes);

      // Unlike the other bindings here, the root is cast to FrameLayout, which matches the return
      // type of getRoot.
      return new SavedSubResultsBinding((FrameLayout) rootView, detailSubOtherScroll, messageError,
          searchSubResultsBar, binding_searchSubResultsNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
