/*
 * Holds typed references into the saved_frag_podcast_item layout, which has a LinearLayout root
 * with one CoreUiItemPodcastLarge child. Both inflate overloads end in bind. bind finds the child
 * by id and then either builds the holder or throws an exception that names the missing id.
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

import app.core.ui.view.CoreUiItemPodcastLarge;
import app.feat.saved.R;

/** The core ui item viewing type for a podcast. */
public final class SavedFragPodcastItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CoreUiItemPodcastLarge detailFragProminentItem;

  private SavedFragPodcastItemBinding(
      @NonNull LinearLayout rootView,
      @NonNull CoreUiItemPodcastLarge detailFragProminentItem) {
    this.rootView = rootView;
    this.detailFragProminentItem = detailFragProminentItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedFragPodcastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedFragPodcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false, so parent only supplies layout params. It is
    // added afterwards, once, and only when requested. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.saved_frag_podcast_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedFragPodcastItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to one shared error path, and id still
    // holds the id that was not found.
    missingId: {
      id = R.id.detail_frag_prominent_item;
      CoreUiItemPodcastLarge detailFragProminentItem = ViewBindings.findChildViewById(rootView, id);
      if (detailFragProminentItem == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SavedFragPodcastItemBinding((LinearLayout) rootView, detailFragProminentItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
