/*
 * Holds typed references into the saved_frag_prominent_item layout, whose LinearLayout root
 * contains a CoreUiItemNoteLarge under the id detail_frag_prominent_item. The podcast item binding
 * uses the same id name for its own view type. Callers can either inflate a fresh view or bind an
 * existing one, and both routes go through the single lookup in bind.
 */
package app.feat.saved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiItemNoteLarge;
import app.feat.saved.R;

/** The core ui item viewing type for a note. */
public final class SavedFragProminentItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final CoreUiItemNoteLarge detailFragProminentItem;

  private SavedFragProminentItemBinding(@NonNull LinearLayout rootView,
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
  public static SavedFragProminentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedFragProminentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens here rather than in the inflater call, so the root joins parent only when
    // attachToParent is true. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.saved_frag_prominent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedFragProminentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_frag_prominent_item;
      CoreUiItemNoteLarge detailFragProminentItem = ViewBindings.findChildViewById(rootView, id);
      if (detailFragProminentItem == null) {
        break missingId;
      }

      return new SavedFragProminentItemBinding((LinearLayout) rootView, detailFragProminentItem);
    }
    // Reached only after a break. getResourceName converts the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
