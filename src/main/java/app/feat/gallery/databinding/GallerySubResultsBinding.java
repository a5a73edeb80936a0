/*
 * Binds the gallery_sub_results layout: a FrameLayout root holding a CoreUiHeadTitle bar, a
 * NestedScrollView, an error TextView and two included blocks. Each included block is stored as a
 * nested binding rather than a plain view. bind finds the include's root by id and passes it to
 * GalleryIncludeListResultBinding.bind or GalleryIncludeSearchBinding.bind. Callers then reach
 * inner views as, for example, gallerySubResultsNotes.podcastFragResults. Lookups run top to
 * bottom, and the first failure, here or inside a nested bind, ends the call with an exception.
 */
package app.feat.gallery.databinding;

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
import app.feat.gallery.R;

public final class GallerySubResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoreUiHeadTitle coreUiGalleryTopBar;

  @NonNull
  public final NestedScrollView detailSubOtherScroll;

  @NonNull
  public final GalleryIncludeListResultBinding gallerySubResultsNotes;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final GalleryIncludeSearchBinding searchSubResultsLayoutInput;

  private GallerySubResultsBinding(@NonNull FrameLayout rootView,
      @NonNull CoreUiHeadTitle coreUiGalleryTopBar,
      @NonNull NestedScrollView detailSubOtherScroll,
      @NonNull GalleryIncludeListResultBinding gallerySubResultsNotes,
      @NonNull TextView messageError,
      @NonNull GalleryIncludeSearchBinding searchSubResultsLayoutInput) {
    this.rootView = rootView;
    this.coreUiGalleryTopBar = coreUiGalleryTopBar;
    this.detailSubOtherScroll = detailSubOtherScroll;
    this.gallerySubResultsNotes = gallerySubResultsNotes;
    this.messageError = messageError;
    this.searchSubResultsLayoutInput = searchSubResultsLayoutInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GallerySubResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GallerySubResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.gallery_sub_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GallerySubResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.core_ui_gallery_top_bar;
      CoreUiHeadTitle coreUiGalleryTopBar = ViewBindings.findChildViewById(rootView, id);
      if (coreUiGalleryTopBar == null) {
        break missingId;
      }

      id = R.id.detail_sub_other_scroll;
      NestedScrollView detailSubOtherScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailSubOtherScroll == null) {
        break missingId;
      }

      id = R.id.gallery_sub_results_notes;
      // Typed as View because only the include's root is needed here; its children are resolved by
      // the nested bind.
      View gallerySubResultsNotes = ViewBindings.findChildViewById(rootView, id);
      if (gallerySubResultsNotes == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException naming an id from the included
      // layout. It throws ClassCastException if the include root is not a LinearLayout. Either
      // happens before message_error is even checked.
      GalleryIncludeListResultBinding binding_gallerySubResultsNotes = GalleryIncludeListResultBinding.bind(gallerySubResultsNotes);

      id = R.id.message_error;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.search_sub_results_layout_input;
      View searchSubResultsLayoutInput = ViewBindings.findChildViewById(rootView, id);
      if (searchSubResultsLayoutInput == null) {
        break missingId;
      }
      // The search block follows the same pattern. If message_error is present but the include's
      // ProgressBar is missing, the exception names search_sub_results_pb_loading, an id inside
      // the include.
      GalleryIncludeSearchBinding binding_searchSubResultsLayoutInput = GalleryIncludeSearchBinding.bind(searchSubResultsLayoutInput);

      // The cast requires this layout's root to be a FrameLayout, unlike the LinearLayout roots of
      // the two includes.
      return new GallerySubResultsBinding((FrameLayout) rootView, coreUiGalleryTopBar,
          detailSubOtherScroll, binding_gallerySubResultsNotes, messageError,
          binding_searchSubResultsLayoutInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
