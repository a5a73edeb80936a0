/*
 * Holds typed references into an inflated gallery_frag_result_item layout: a LinearLayout root and
 * its one CoreUiItemNoteLarge child. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves the child by id and builds the holder, or throws. Callers then use getRoot
 * for the root and detailFragProminentItem for the child.
 */
package app.feat.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiItemNoteLarge;
import app.feat.gallery.R;

public final class GalleryFragResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoreUiItemNoteLarge detailFragProminentItem;

  private GalleryFragResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull CoreUiItemNoteLarge detailFragProminentItem) {
    this.rootView = rootView;
    this.detailFragProminentItem = detailFragProminentItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryFragResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything and takes no layout params
    // from a container; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryFragResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params. Attaching happens below,
    // so parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.gallery_frag_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryFragResultItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.detail_frag_prominent_item;
      CoreUiItemNoteLarge detailFragProminentItem = ViewBindings.findChildViewById(rootView, id);
      if (detailFragProminentItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new GalleryFragResultItemBinding((LinearLayout) rootView, detailFragProminentItem);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
