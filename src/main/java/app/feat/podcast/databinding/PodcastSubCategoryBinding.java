/*
 * Binds the podcast subcategory screen under a FrameLayout root: a top bar, an error message, a
 * back image, a scroll container and a category title. It also holds a nested
 * PodcastIncludeListResultBinding for the included result list. inflate loads the layout and bind
 * resolves each view in field order. The included view's root is handed to
 * PodcastIncludeListResultBinding.bind, so a missing view inside the include throws from that
 * nested call. Any other missing view throws a NullPointerException naming its id.
 */
package app.feat.podcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiHeadTitle;
import app.feat.podcast.R;

public final class PodcastSubCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoreUiHeadTitle coreUiPodcastTopBar;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final ImageView podcastSubCategoryBack;

  /**
   * A binding object, not a view. It gives access to the included list's status texts and
   * RecyclerView through its own fields.
   */
  @NonNull
  public final PodcastIncludeListResultBinding podcastSubCategoryPodcast;

  @NonNull
  public final NestedScrollView podcastSubCategoryScroll;

  @NonNull
  public final TextView podcastSubResultCategoryTitle;

  private PodcastSubCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull CoreUiHeadTitle coreUiPodcastTopBar, @NonNull TextView messageError,
      @NonNull ImageView podcastSubCategoryBack,
      @NonNull PodcastIncludeListResultBinding podcastSubCategoryPodcast,
      @NonNull NestedScrollView podcastSubCategoryScroll,
      @NonNull TextView podcastSubResultCategoryTitle) {
    this.rootView = rootView;
    this.coreUiPodcastTopBar = coreUiPodcastTopBar;
    this.messageError = messageError;
    this.podcastSubCategoryBack = podcastSubCategoryBack;
    this.podcastSubCategoryPodcast = podcastSubCategoryPodcast;
    this.podcastSubCategoryScroll = podcastSubCategoryScroll;
    this.podcastSubResultCategoryTitle = podcastSubResultCategoryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the FrameLayout root is returned. It is attached only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.podcast_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports the view that failed. Checks stop at
    // the first missing view, and views later in the order are not looked up.
    missingId: {
      id = R.id.core_ui_podcast_top_bar;
      CoreUiHeadTitle coreUiPodcastTopBar = ViewBindings.findChildViewById(rootView, id);
      if (coreUiPodcastTopBar == null) {
        break missingId;
      }

      id = R.id.message_error;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.podcast_sub_category_back;
      ImageView podcastSubCategoryBack = ViewBindings.findChildViewById(rootView, id);
      if (podcastSubCategoryBack == null) {
        break missingId;
      }

      // Looked up as a plain View, because only its subtree is needed here; typed access comes
      // from the nested binding built next.
      id = R.id.podcast_sub_category_podcast;
      View podcastSubCategoryPodcast = ViewBindings.findChildViewById(rootView, id);
      if (podcastSubCategoryPodcast == null) {
        break missingId;
      }
      // The nested bind casts this view to LinearLayout and resolves its four children. If one is
      // missing, it throws with the inner id, such as detail_frag_prominents_empty, before the
      // scroll view and title below are checked.
      PodcastIncludeListResultBinding binding__podcastSubCategoryPodcast = PodcastIncludeListResultBinding.bind(podcastSubCategoryPodcast);

      id = R.id.podcast_sub_category_scroll;
      NestedScrollView podcastSubCategoryScroll = ViewBindings.findChildViewById(rootView, id);
      if (podcastSubCategoryScroll == null) {
        break missingId;
      }

      id = R.id.podcast_sub_result_category_title;
      TextView podcastSubResultCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastSubResultCategoryTitle == null) {
        break missingId;
      }

      // The cast requires the screen's root to be a FrameLayout. The field stores the nested
      // binding rather than the raw included view.
      return new PodcastSubCategoryBinding((FrameLayout) rootView, coreUiPodcastTopBar,
          messageError, podcastSubCategoryBack, binding__podcastSubCategoryPodcast,
          podcastSubCategoryScroll, podcastSubResultCategoryTitle);
    }
    // Covers only ids checked in this method. Missing views inside the include are reported by the
    // nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
