/*
 * Binds the video_sub_results layout, whose FrameLayout root holds a top bar, a NestedScrollView,
 * an error TextView and an included list layout. bind checks the four children in order, stopping
 * at the first absent one; the include is then bound through VideoIncludeListResultBinding.bind,
 * whose binding is stored as a field. Errors from this layout and from the include both surface as
 * NullPointerException naming the missing id.
 */
package app.feat.video.databinding;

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
import app.feat.video.R;

public final class VideoSubResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoreUiHeadTitle coreUiVideoTopBar;

  @NonNull
  public final NestedScrollView detailSubOtherScroll;

  @NonNull
  public final TextView messageError;

  /**
   * Child binding for the included list layout; its views are reached through it, such as
   * videoSubResultsNotes.podcastFragResults.
   */
  @NonNull
  public final VideoIncludeListResultBinding videoSubResultsNotes;

  private VideoSubResultsBinding(@NonNull FrameLayout rootView,
      @NonNull CoreUiHeadTitle coreUiVideoTopBar, @NonNull NestedScrollView detailSubOtherScroll,
      @NonNull TextView messageError,
      @NonNull VideoIncludeListResultBinding videoSubResultsNotes) {
    this.rootView = rootView;
    this.coreUiVideoTopBar = coreUiVideoTopBar;
    this.detailSubOtherScroll = detailSubOtherScroll;
    this.messageError = messageError;
    this.videoSubResultsNotes = videoSubResultsNotes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSubResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSubResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params until the explicit addView
    // attaches the root.
    View root = inflater.inflate(R.layout.video_sub_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSubResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.core_ui_video_top_bar;
      // Children are checked top bar, scroll, error text, include; e.g. if only the error text is
      // absent, id ends as R.id.message_error and the include is never examined.
      CoreUiHeadTitle coreUiVideoTopBar = ViewBindings.findChildViewById(rootView, id);
      if (coreUiVideoTopBar == null) {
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

      id = R.id.video_sub_results_notes;
      // Fetched as a plain View because only its presence is checked here; the nested bind below
      // does the typed lookups inside it.
      View videoSubResultsNotes = ViewBindings.findChildViewById(rootView, id);
      if (videoSubResultsNotes == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException, naming an id inside the include
      // rather than one of this layout's, and it requires the include root to be a LinearLayout.
      VideoIncludeListResultBinding binding_videoSubResultsNotes = VideoIncludeListResultBinding.bind(videoSubResultsNotes);

      // The root must be a FrameLayout for this cast, unlike the LinearLayout roots of the other
      // bindings.
      return new VideoSubResultsBinding((FrameLayout) rootView, coreUiVideoTopBar, detailSubOtherScroll, messageError, binding_videoSubResultsNotes);
    }
    // id names the failed lookup of this layout; failures inside the include are raised by the
    // nested bind and never reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
