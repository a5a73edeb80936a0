/*
 * Binds the search_sub_results layout, whose FrameLayout root holds two ad banners, a scroll view,
 * error and loading texts, a header title and two included sub-layouts. bind resolves each plain
 * view by id in field order. For the two includes, it finds the included root and passes it to the
 * matching nested bind, so the result exposes SearchIncludeInputBinding and
 * SearchIncludeNotesResultBinding objects instead of raw views. The inflate overloads only create
 * the layout and delegate to bind.
 */
package app.feat.search.databinding;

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
import app.feat.search.R;

import com.google.android.gms.ads.AdView;

public final class SearchSubResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AdView adViewEnd;

  @NonNull
  public final NestedScrollView detailSubOtherScroll;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final CoreUiHeadTitle searchSubResultsBar;

  /**
   * Nested holder for the included input row; its fields reach the EditText and ProgressBar
   * without a second lookup.
   */
  @NonNull
  public final SearchIncludeInputBinding searchSubResultsLayoutInput;

  @NonNull
  public final TextView searchSubResultsLoading;

  @NonNull
  public final SearchIncludeNotesResultBinding searchSubResultsNotes;

  private SearchSubResultsBinding(@NonNull FrameLayout rootView, @NonNull AdView adView,
      @NonNull AdView adViewEnd, @NonNull NestedScrollView detailSubOtherScroll,
      @NonNull TextView messageError, @NonNull CoreUiHeadTitle searchSubResultsBar,
      @NonNull SearchIncludeInputBinding searchSubResultsLayoutInput,
      @NonNull TextView searchSubResultsLoading,
      @NonNull SearchIncludeNotesResultBinding searchSubResultsNotes) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewEnd = adViewEnd;
    this.detailSubOtherScroll = detailSubOtherScroll;
    this.messageError = messageError;
    this.searchSubResultsBar = searchSubResultsBar;
    this.searchSubResultsLayoutInput = searchSubResultsLayoutInput;
    this.searchSubResultsLoading = searchSubResultsLoading;
    this.searchSubResultsNotes = searchSubResultsNotes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSubResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSubResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the nested holders, the parent only supplies layout params here. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_sub_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSubResultsBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds that view's id for the error message.
    int id;
    // The first missing id in field order is reported. For example, with adView present but
    // ad_view_end absent, id holds R.id.ad_view_end when the break jumps to the throw.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ad_view_end;
      AdView adViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (adViewEnd == null) {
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

      id = R.id.search_sub_results_bar;
      CoreUiHeadTitle searchSubResultsBar = ViewBindings.findChildViewById(rootView, id);
      if (searchSubResultsBar == null) {
        break missingId;
      }

      id = R.id.search_sub_results_layout_input;
      // Only the include's root is checked here. Its children are checked by the nested bind,
      // which throws its own NullPointerException naming the missing inner id rather than breaking
      // to this block.
      View searchSubResultsLayoutInput = ViewBindings.findChildViewById(rootView, id);
      if (searchSubResultsLayoutInput == null) {
        break missingId;
      }
      SearchIncludeInputBinding binding_searchSubResultsLayoutInput = SearchIncludeInputBinding.bind(searchSubResultsLayoutInput);

      id = R.id.search_sub_results_loading;
      TextView searchSubResultsLoading = ViewBindings.findChildViewById(rootView, id);
      if (searchSubResultsLoading == null) {
        break missingId;
      }

      id = R.id.search_sub_results_notes;
      View searchSubResultsNotes = ViewBindings.findChildViewById(rootView, id);
      if (searchSubResultsNotes == null) {
        break missingId;
      }
      // Bound like the input include. The nested bind also casts the included root to
      // LinearLayout, so the include must keep that root type.
      SearchIncludeNotesResultBinding binding_searchSubResultsNotes = SearchIncludeNotesResultBinding.bind(searchSubResultsNotes);

      // The nested holders, not the raw include views, go into the constructor, so callers reach
      // included views through them.
      return new SearchSubResultsBinding((FrameLayout) rootView, adView, adViewEnd,
          detailSubOtherScroll, messageError, searchSubResultsBar,
          binding_searchSubResultsLayoutInput, searchSubResultsLoading, binding_searchSubResultsNotes
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
