/*
 * Wraps the podcast result item layout, whose single required child is a large podcast item view
 * from the core UI module. inflate loads the layout and bind resolves that child. If the child is
 * missing, bind throws a NullPointerException naming its resource.
 */
package app.feat.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiItemPodcastLarge;
import app.feat.podcast.R;

public final class PodcastFragResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoreUiItemPodcastLarge detailFragProminentItem;

  private PodcastFragResultItemBinding(@NonNull LinearLayout rootView,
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
  public static PodcastFragResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastFragResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; it is added to parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.podcast_frag_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastFragResultItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_frag_prominent_item;
      CoreUiItemPodcastLarge detailFragProminentItem = ViewBindings.findChildViewById(rootView, id);
      if (detailFragProminentItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PodcastFragResultItemBinding((LinearLayout) rootView, detailFragProminentItem);
    }
    // Only reachable when detail_frag_prominent_item is absent, because that is the only id this
    // block checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
