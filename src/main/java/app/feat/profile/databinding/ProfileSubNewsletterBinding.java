package app.feat.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiHeadTitle;
import app.feat.profile.R;

/**
 * Binding-класс для макета R.layout.profile_sub_newsletter
 * Поддерживает доступ ко всем view-компонентам через ViewBinding.
 */
@SuppressWarnings("UnusedDeclaration")
public final class ProfileSubNewsletterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the inflated root of profile_sub_newsletter to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView detailSubOtherScroll;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final LinearLayout profileSubNewsletterBack;

  /**
   * The list and the empty, error and load text views are all required. A layout variant that
   * lacks any one of them makes bind throw, even if that state is never shown.
   */
  @NonNull
  public final RecyclerView profileSubNewsletterList;

  @NonNull
  public final TextView profileSubNewsletterListEmpty;

  @NonNull
  public final TextView profileSubNewsletterListError;

  @NonNull
  public final TextView profileSubNewsletterListLoad;

  @NonNull
  public final CoreUiHeadTitle profileSubNewsletterTopBar;

  /**
   * Private, so instances exist only after bind has found all eight views, which backs the NonNull
   * fields.
   */
  private ProfileSubNewsletterBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView detailSubOtherScroll, @NonNull TextView messageError,
      @NonNull LinearLayout profileSubNewsletterBack,
      @NonNull RecyclerView profileSubNewsletterList,
      @NonNull TextView profileSubNewsletterListEmpty,
      @NonNull TextView profileSubNewsletterListError,
      @NonNull TextView profileSubNewsletterListLoad,
      @NonNull CoreUiHeadTitle profileSubNewsletterTopBar) {
    this.rootView = rootView;
    this.detailSubOtherScroll = detailSubOtherScroll;
    this.messageError = messageError;
    this.profileSubNewsletterBack = profileSubNewsletterBack;
    this.profileSubNewsletterList = profileSubNewsletterList;
    this.profileSubNewsletterListEmpty = profileSubNewsletterListEmpty;
    this.profileSubNewsletterListError = profileSubNewsletterListError;
    this.profileSubNewsletterListLoad = profileSubNewsletterListLoad;
    this.profileSubNewsletterTopBar = profileSubNewsletterTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from a LayoutInflater.
   * @param inflater The LayoutInflater to use.
   * @return A new instance of ProfileSubNewsletterBinding.
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static ProfileSubNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from a LayoutInflater and optionally add it to the parent view.
   * @param inflater The LayoutInflater to use.
   * @param parent Used for the layout params of the inflated view and, if attachToParent, as its parent.
   * @param attachToParent Whether to add the inflated view to the parent.
   * @return A new instance of ProfileSubNewsletterBinding.
   */
  @NonNull
  public static ProfileSubNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and added afterwards, so parent only supplies
    // layout params. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.profile_sub_newsletter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view with this binding class. Look up view-id for referencing views.
   * @param rootView An inflated view of R.layout.profile_sub_newsletter.
   * @return A new instance of ProfileSubNewsletterBinding.
   */
  @NonNull
  public static ProfileSubNewsletterBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the error below names the view that was actually
    // missing.
    int id;
    // Each null lookup breaks out of this block. The return inside runs only when every view was
    // found.
    missingId: {
      // binding ID: detail_sub_other_scroll
      id = R.id.detail_sub_other_scroll;
      NestedScrollView detailSubOtherScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailSubOtherScroll == null) {
        break missingId;
      }

      // binding ID: message_error
      id = R.id.message_error;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      // binding ID: profile_sub_newsletter_back
      id = R.id.profile_sub_newsletter_back;
      LinearLayout profileSubNewsletterBack = ViewBindings.findChildViewById(rootView, id);
      if (profileSubNewsletterBack == null) {
        break missingId;
      }

      // binding ID: profile_sub_newsletter_list
      id = R.id.profile_sub_newsletter_list;
      RecyclerView profileSubNewsletterList = ViewBindings.findChildViewById(rootView, id);
      if (profileSubNewsletterList == null) {
        break missingId;
      }

      // binding ID: profile_sub_newsletter_list_empty
      id = R.id.profile_sub_newsletter_list_empty;
      TextView profileSubNewsletterListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (profileSubNewsletterListEmpty == null) {
        break missingId;
      }

      // binding ID: profile_sub_newsletter_list_error
      id = R.id.profile_sub_newsletter_list_error;
      TextView profileSubNewsletterListError = ViewBindings.findChildViewById(rootView, id);
      if (profileSubNewsletterListError == null) {
        break missingId;
      }

      // binding ID: profile_sub_newsletter_list_load
      id = R.id.profile_sub_newsletter_list_load;
      TextView profileSubNewsletterListLoad = ViewBindings.findChildViewById(rootView, id);
      if (profileSubNewsletterListLoad == null) {
        break missingId;
      }

      // binding ID: profile_sub_newsletter_top_bar
      id = R.id.profile_sub_newsletter_top_bar;
      CoreUiHeadTitle profileSubNewsletterTopBar = ViewBindings.findChildViewById(rootView, id);
      if (profileSubNewsletterTopBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, after all
      // children were already found.
      return new ProfileSubNewsletterBinding((LinearLayout) rootView, detailSubOtherScroll,
          messageError, profileSubNewsletterBack, profileSubNewsletterList, profileSubNewsletterListEmpty,
          profileSubNewsletterListError, profileSubNewsletterListLoad, profileSubNewsletterTopBar);
    }
    // Only the first missing ID in lookup order is reported.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
