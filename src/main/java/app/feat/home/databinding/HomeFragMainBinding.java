/*
 * Holds every view of the home_frag_main layout under its FrameLayout root. The views include an
 * AdView, two header logo views, a bottom ChipNavigationBar and its container, a swipe-refresh
 * layout, a ViewPager2, a subscription section and six list sections. Both inflate overloads pass
 * the inflated view to bind. bind does 39 id lookups in field order, casts the root for the
 * remaining field, and either hands all views to the private constructor or throws, naming the
 * first id not found. Nothing is looked up again after construction.
 */
package app.feat.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.core.ui.view.CoreUiHeadLogo;
import app.core.ui.view.CoreUiHeadPlusLogo;
import app.core.ui.view.CoreUiTextTwoColorView;
import app.feat.home.R;

import com.google.android.gms.ads.AdView;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

public final class HomeFragMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CoreUiHeadPlusLogo homeFragBarPlus;

  /**
   * The carousel list comes first, followed by its empty, error and progress views. The carousel
   * and tags-main sections have those three companions but no title view.
   */
  @NonNull
  public final RecyclerView homeFragCarousel;

  @NonNull
  public final TextView homeFragCarouselEmpty;

  @NonNull
  public final TextView homeFragCarouselError;

  @NonNull
  public final ProgressBar homeFragCarouselProgress;

  /**
   * This refers to the root FrameLayout itself, the same object getRoot returns, not to a child
   * found by id.
   */
  @NonNull
  public final FrameLayout homeFragMainRootContent;

  @NonNull
  public final ChipNavigationBar homeFragMenuBottom;

  @NonNull
  public final ConstraintLayout homeFragMenuBottomContainer;

  /**
   * The notes, opinions, prominents and recents sections each bind five views in the same pattern:
   * a RecyclerView, then its empty, error, progress and title views. All five are required.
   */
  @NonNull
  public final RecyclerView homeFragNotes;

  @NonNull
  public final TextView homeFragNotesEmpty;

  @NonNull
  public final TextView homeFragNotesError;

  @NonNull
  public final ProgressBar homeFragNotesProgress;

  @NonNull
  public final TextView homeFragNotesTitle;

  @NonNull
  public final RecyclerView homeFragOpinions;

  @NonNull
  public final TextView homeFragOpinionsEmpty;

  @NonNull
  public final TextView homeFragOpinionsError;

  @NonNull
  public final ProgressBar homeFragOpinionsProgress;

  @NonNull
  public final TextView homeFragOpinionsTitle;

  @NonNull
  public final RecyclerView homeFragProminents;

  @NonNull
  public final TextView homeFragProminentsEmpty;

  @NonNull
  public final TextView homeFragProminentsError;

  @NonNull
  public final ProgressBar homeFragProminentsProgress;

  @NonNull
  public final TextView homeFragProminentsTitle;

  @NonNull
  public final RecyclerView homeFragRecents;

  @NonNull
  public final TextView homeFragRecentsEmpty;

  @NonNull
  public final TextView homeFragRecentsError;

  @NonNull
  public final ProgressBar homeFragRecentsProgress;

  @NonNull
  public final TextView homeFragRecentsTitle;

  /**
   * The three subscription views are a LinearLayout, a FrameLayout and a two-colour text view from
   * the core UI package. Each is found by its own id under the root, so each id must exist in the
   * layout.
   */
  @NonNull
  public final LinearLayout homeFragSubscription;

  @NonNull
  public final FrameLayout homeFragSubscriptionContainer;

  @NonNull
  public final CoreUiTextTwoColorView homeFragSubscriptionLabel;

  @NonNull
  public final SwipeRefreshLayout homeFragSwipeRefresh;

  @NonNull
  public final RecyclerView homeFragTagsMain;

  @NonNull
  public final TextView homeFragTagsMainEmpty;

  @NonNull
  public final TextView homeFragTagsMainError;

  @NonNull
  public final ProgressBar homeFragTagsMainProgress;

  /**
   * This CoreUiHeadLogo is bound alongside homeFragBarPlus, a CoreUiHeadPlusLogo; binding fails if
   * either one is missing.
   */
  @NonNull
  public final CoreUiHeadLogo homeFragTmp;

  /**
   * This text view is separate from the per-section error views, and bind requires it like every
   * other id.
   */
  @NonNull
  public final TextView messageError;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each view as given, without checks. Being private, it is called only from bind, which
   * passes non-null views in parameter order. Adding a view means keeping this parameter list, the
   * fields and the bind call aligned.
   */
  private HomeFragMainBinding(@NonNull FrameLayout rootView, @NonNull AdView adView,
      @NonNull CoreUiHeadPlusLogo homeFragBarPlus, @NonNull RecyclerView homeFragCarousel,
      @NonNull TextView homeFragCarouselEmpty, @NonNull TextView homeFragCarouselError,
      @NonNull ProgressBar homeFragCarouselProgress, @NonNull FrameLayout homeFragMainRootContent,
      @NonNull ChipNavigationBar homeFragMenuBottom,
      @NonNull ConstraintLayout homeFragMenuBottomContainer, @NonNull RecyclerView homeFragNotes,
      @NonNull TextView homeFragNotesEmpty, @NonNull TextView homeFragNotesError,
      @NonNull ProgressBar homeFragNotesProgress, @NonNull TextView homeFragNotesTitle,
      @NonNull RecyclerView homeFragOpinions, @NonNull TextView homeFragOpinionsEmpty,
      @NonNull TextView homeFragOpinionsError, @NonNull ProgressBar homeFragOpinionsProgress,
      @NonNull TextView homeFragOpinionsTitle, @NonNull RecyclerView homeFragProminents,
      @NonNull TextView homeFragProminentsEmpty, @NonNull TextView homeFragProminentsError,
      @NonNull ProgressBar homeFragProminentsProgress, @NonNull TextView homeFragProminentsTitle,
      @NonNull RecyclerView homeFragRecents, @NonNull TextView homeFragRecentsEmpty,
      @NonNull TextView homeFragRecentsError, @NonNull ProgressBar homeFragRecentsProgress,
      @NonNull TextView homeFragRecentsTitle, @NonNull LinearLayout homeFragSubscription,
      @NonNull FrameLayout homeFragSubscriptionContainer,
      @NonNull CoreUiTextTwoColorView homeFragSubscriptionLabel,
      @NonNull SwipeRefreshLayout homeFragSwipeRefresh, @NonNull RecyclerView homeFragTagsMain,
      @NonNull TextView homeFragTagsMainEmpty, @NonNull TextView homeFragTagsMainError,
      @NonNull ProgressBar homeFragTagsMainProgress, @NonNull CoreUiHeadLogo homeFragTmp,
      @NonNull TextView messageError, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.homeFragBarPlus = homeFragBarPlus;
    this.homeFragCarousel = homeFragCarousel;
    this.homeFragCarouselEmpty = homeFragCarouselEmpty;
    this.homeFragCarouselError = homeFragCarouselError;
    this.homeFragCarouselProgress = homeFragCarouselProgress;
    this.homeFragMainRootContent = homeFragMainRootContent;
    this.homeFragMenuBottom = homeFragMenuBottom;
    this.homeFragMenuBottomContainer = homeFragMenuBottomContainer;
    this.homeFragNotes = homeFragNotes;
    this.homeFragNotesEmpty = homeFragNotesEmpty;
    this.homeFragNotesError = homeFragNotesError;
    this.homeFragNotesProgress = homeFragNotesProgress;
    this.homeFragNotesTitle = homeFragNotesTitle;
    this.homeFragOpinions = homeFragOpinions;
    this.homeFragOpinionsEmpty = homeFragOpinionsEmpty;
    this.homeFragOpinionsError = homeFragOpinionsError;
    this.homeFragOpinionsProgress = homeFragOpinionsProgress;
    this.homeFragOpinionsTitle = homeFragOpinionsTitle;
    this.homeFragProminents = homeFragProminents;
    this.homeFragProminentsEmpty = homeFragProminentsEmpty;
    this.homeFragProminentsError = homeFragProminentsError;
    this.homeFragProminentsProgress = homeFragProminentsProgress;
    this.homeFragProminentsTitle = homeFragProminentsTitle;
    this.homeFragRecents = homeFragRecents;
    this.homeFragRecentsEmpty = homeFragRecentsEmpty;
    this.homeFragRecentsError = homeFragRecentsError;
    this.homeFragRecentsProgress = homeFragRecentsProgress;
    this.homeFragRecentsTitle = homeFragRecentsTitle;
    this.homeFragSubscription = homeFragSubscription;
    this.homeFragSubscriptionContainer = homeFragSubscriptionContainer;
    this.homeFragSubscriptionLabel = homeFragSubscriptionLabel;
    this.homeFragSwipeRefresh = homeFragSwipeRefresh;
    this.homeFragTagsMain = homeFragTagsMain;
    this.homeFragTagsMainEmpty = homeFragTagsMainEmpty;
    this.homeFragTagsMainError = homeFragTagsMainError;
    this.homeFragTagsMainProgress = homeFragTagsMainProgress;
    this.homeFragTmp = homeFragTmp;
    this.messageError = messageError;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that homeFragMainRootContent holds.
    return rootView;
  }

  @NonNull
  public static HomeFragMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so it has no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build matching layout parameters while
    // returning the layout's own FrameLayout root.
    View root = inflater.inflate(R.layout.home_frag_main, parent, false);
    if (attachToParent) {
      // Attaching separately keeps root as the inflated FrameLayout. Inflating with attachment
      // would return the parent instead, and bind would search the wrong view. When attachToParent
      // is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup below either continues or breaks out of this block. Only the final return
    // leaves it normally, so code after the block runs solely for a missing view.
    missingId: {
      // Lookups follow field order, so when several ids are absent, the exception names the
      // earliest. For example, if adView and view_pager are both missing, only adView is reported.
      id = R.id.adView;
      // findChildViewById returns null when the id is absent. Its result is cast to the declared
      // type at this assignment, so a view of a different class under this id throws
      // ClassCastException instead of the missing-view message.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.home_frag_bar_plus;
      CoreUiHeadPlusLogo homeFragBarPlus = ViewBindings.findChildViewById(rootView, id);
      if (homeFragBarPlus == null) {
        break missingId;
      }

      id = R.id.home_frag_carousel;
      RecyclerView homeFragCarousel = ViewBindings.findChildViewById(rootView, id);
      if (homeFragCarousel == null) {
        break missingId;
      }

      id = R.id.home_frag_carousel_empty;
      TextView homeFragCarouselEmpty = ViewBindings.findChildViewById(rootView, id);
      if (homeFragCarouselEmpty == null) {
        break missingId;
      }

      id = R.id.home_frag_carousel_error;
      TextView homeFragCarouselError = ViewBindings.findChildViewById(rootView, id);
      if (homeFragCarouselError == null) {
        break missingId;
      }

      id = R.id.home_frag_carousel_progress;
      ProgressBar homeFragCarouselProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeFragCarouselProgress == null) {
        break missingId;
      }

      // The root is cast here, at its place in field order. A root that is not a FrameLayout
      // therefore throws ClassCastException only after the first six lookups have passed.
      FrameLayout homeFragMainRootContent = (FrameLayout) rootView;

      // The menu bar and its container are separate lookups, each failing on its own id.
      id = R.id.home_frag_menu_bottom;
      ChipNavigationBar homeFragMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (homeFragMenuBottom == null) {
        break missingId;
      }

      id = R.id.home_frag_menu_bottom_container;
      ConstraintLayout homeFragMenuBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeFragMenuBottomContainer == null) {
        break missingId;
      }

      // The four titled sections start here, and each runs five lookups before the next section
      // begins.
      id = R.id.home_frag_notes;
      RecyclerView homeFragNotes = ViewBindings.findChildViewById(rootView, id);
      if (homeFragNotes == null) {
        break missingId;
      }

      id = R.id.home_frag_notes_empty;
      TextView homeFragNotesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (homeFragNotesEmpty == null) {
        break missingId;
      }

      id = R.id.home_frag_notes_error;
      TextView homeFragNotesError = ViewBindings.findChildViewById(rootView, id);
      if (homeFragNotesError == null) {
        break missingId;
      }

      id = R.id.home_frag_notes_progress;
      ProgressBar homeFragNotesProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeFragNotesProgress == null) {
        break missingId;
      }

      id = R.id.home_frag_notes_title;
      TextView homeFragNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeFragNotesTitle == null) {
        break missingId;
      }

      id = R.id.home_frag_opinions;
      RecyclerView homeFragOpinions = ViewBindings.findChildViewById(rootView, id);
      if (homeFragOpinions == null) {
        break missingId;
      }

      id = R.id.home_frag_opinions_empty;
      TextView homeFragOpinionsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (homeFragOpinionsEmpty == null) {
        break missingId;
      }

      id = R.id.home_frag_opinions_error;
      TextView homeFragOpinionsError = ViewBindings.findChildViewById(rootView, id);
      if (homeFragOpinionsError == null) {
        break missingId;
      }

      id = R.id.home_frag_opinions_progress;
      ProgressBar homeFragOpinionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeFragOpinionsProgress == null) {
        break missingId;
      }

      id = R.id.home_frag_opinions_title;
      TextView homeFragOpinionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeFragOpinionsTitle == null) {
        break missingId;
      }

      id = R.id.home_frag_prominents;
      RecyclerView homeFragProminents = ViewBindings.findChildViewById(rootView, id);
      if (homeFragProminents == null) {
        break missingId;
      }

      id = R.id.home_frag_prominents_empty;
      TextView homeFragProminentsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (homeFragProminentsEmpty == null) {
        break missingId;
      }

      id = R.id.home_frag_prominents_error;
      TextView homeFragProminentsError = ViewBindings.findChildViewById(rootView, id);
      if (homeFragProminentsError == null) {
        break missingId;
      }

      id = R.id.home_frag_prominents_progress;
      ProgressBar homeFragProminentsProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeFragProminentsProgress == null) {
        break missingId;
      }

      id = R.id.home_frag_prominents_title;
      TextView homeFragProminentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeFragProminentsTitle == null) {
        break missingId;
      }

      id = R.id.home_frag_recents;
      RecyclerView homeFragRecents = ViewBindings.findChildViewById(rootView, id);
      if (homeFragRecents == null) {
        break missingId;
      }

      id = R.id.home_frag_recents_empty;
      TextView homeFragRecentsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (homeFragRecentsEmpty == null) {
        break missingId;
      }

      id = R.id.home_frag_recents_error;
      TextView homeFragRecentsError = ViewBindings.findChildViewById(rootView, id);
      if (homeFragRecentsError == null) {
        break missingId;
      }

      id = R.id.home_frag_recents_progress;
      ProgressBar homeFragRecentsProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeFragRecentsProgress == null) {
        break missingId;
      }

      id = R.id.home_frag_recents_title;
      TextView homeFragRecentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeFragRecentsTitle == null) {
        break missingId;
      }

      // The subscription views are looked up one by one, so the reported missing id pinpoints
      // which of the three is absent.
      id = R.id.home_frag_subscription;
      LinearLayout homeFragSubscription = ViewBindings.findChildViewById(rootView, id);
      if (homeFragSubscription == null) {
        break missingId;
      }

      id = R.id.home_frag_subscription_container;
      FrameLayout homeFragSubscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeFragSubscriptionContainer == null) {
        break missingId;
      }

      id = R.id.home_frag_subscription_label;
      CoreUiTextTwoColorView homeFragSubscriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (homeFragSubscriptionLabel == null) {
        break missingId;
      }

      id = R.id.home_frag_swipe_refresh;
      SwipeRefreshLayout homeFragSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeFragSwipeRefresh == null) {
        break missingId;
      }

      // The tags-main section repeats the untitled carousel pattern: a list, then its empty, error
      // and progress views.
      id = R.id.home_frag_tags_main;
      RecyclerView homeFragTagsMain = ViewBindings.findChildViewById(rootView, id);
      if (homeFragTagsMain == null) {
        break missingId;
      }

      id = R.id.home_frag_tags_main_empty;
      TextView homeFragTagsMainEmpty = ViewBindings.findChildViewById(rootView, id);
      if (homeFragTagsMainEmpty == null) {
        break missingId;
      }

      id = R.id.home_frag_tags_main_error;
      TextView homeFragTagsMainError = ViewBindings.findChildViewById(rootView, id);
      if (homeFragTagsMainError == null) {
        break missingId;
      }

      id = R.id.home_frag_tags_main_progress;
      ProgressBar homeFragTagsMainProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeFragTagsMainProgress == null) {
        break missingId;
      }

      id = R.id.home_frag_tmp;
      CoreUiHeadLogo homeFragTmp = ViewBindings.findChildViewById(rootView, id);
      if (homeFragTmp == null) {
        break missingId;
      }

      id = R.id.message_error;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      // This is the last of the 39 lookups. Reaching the constructor means every id resolved to a
      // non-null view.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both the FrameLayout cast and homeFragMainRootContent refer to rootView, so the first and
      // eighth constructor arguments are the same view.
      return new HomeFragMainBinding((FrameLayout) rootView, adView, homeFragBarPlus,
          homeFragCarousel, homeFragCarouselEmpty, homeFragCarouselError,
          homeFragCarouselProgress, homeFragMainRootContent, homeFragMenuBottom,
          homeFragMenuBottomContainer, homeFragNotes, homeFragNotesEmpty, homeFragNotesError,
          homeFragNotesProgress, homeFragNotesTitle, homeFragOpinions, homeFragOpinionsEmpty,
          homeFragOpinionsError, homeFragOpinionsProgress, homeFragOpinionsTitle,
          homeFragProminents, homeFragProminentsEmpty, homeFragProminentsError,
          homeFragProminentsProgress, homeFragProminentsTitle, homeFragRecents,
          homeFragRecentsEmpty, homeFragRecentsError, homeFragRecentsProgress,
          homeFragRecentsTitle, homeFragSubscription, homeFragSubscriptionContainer,
          homeFragSubscriptionLabel, homeFragSwipeRefresh, homeFragTagsMain,
          homeFragTagsMainEmpty, homeFragTagsMainError, homeFragTagsMainProgress, homeFragTmp,
          messageError, viewPager);
    }
    // This is reached only via a break, with id holding the failing lookup. getResourceName turns
    // it into package:id/name, so a missing home_frag_tmp gives a message ending in
    // id/home_frag_tmp. The local named missingId does not clash with the block label, because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
