/*
 * Wraps the video_frag_result_item layout, a LinearLayout root around a single
 * CoreUiItemPodcastLarge, as a typed binding. The inflate overloads create the view tree and hand
 * it to bind, which looks up that one child and either returns the binding or throws naming the
 * absent id.
 */
package app.feat.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiItemPodcastLarge;
import app.feat.video.R;

public final class VideoFragResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and non-null by construction, since bind refuses to build a
   * binding without it.
   */
  @NonNull
  public final CoreUiItemPodcastLarge detailFragProminentItem;

  private VideoFragResultItemBinding(@NonNull LinearLayout rootView,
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
  public static VideoFragResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens, if asked, through addView
    // below, so with attachToParent true a null parent is not allowed.
    View root = inflater.inflate(R.layout.video_frag_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragResultItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.detail_frag_prominent_item;
      // Looked up by id under the root; a null result means the layout lacks this child and sends
      // control to the error path.
      CoreUiItemPodcastLarge detailFragProminentItem = ViewBindings.findChildViewById(rootView, id);
      if (detailFragProminentItem == null) {
        break missingId;
      }

      // Succeeds only when the view passed to bind is the LinearLayout root of this layout.
      return new VideoFragResultItemBinding((LinearLayout) rootView, detailFragProminentItem);
    }
    // The id kept at the break is converted to its resource name so the exception says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
