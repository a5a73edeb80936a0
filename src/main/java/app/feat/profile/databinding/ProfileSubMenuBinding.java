/*
 * Holds typed references to the views of the profile_sub_menu layout, so callers can reach each
 * menu row, divider and user-info text without looking them up themselves. A caller either
 * inflates the layout through one of the two inflate methods, which both end in bind, or passes an
 * already inflated view straight to bind. bind resolves all twenty child ids in a fixed order and
 * hands them, with the root, to the private constructor. An instance therefore either holds every
 * view or is never created. The references are final, set once in the constructor and never
 * changed here.
 */
package app.feat.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiHeadTitle;
import app.feat.profile.R;

/**
 * Binding-класс для макета R.layout.profile_sub_menu
 * Поддерживает доступ ко всем view-компонентам через ViewBinding.
 */
@SuppressWarnings("UnusedDeclaration")
public final class ProfileSubMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView detailSubOtherScroll;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final LinearLayout profileFeatMenuConfiguration;

  @NonNull
  public final LinearLayout profileFeatMenuData;

  @NonNull
  public final LinearLayout profileFeatMenuDataLayout;

  @NonNull
  public final LinearLayout profileFeatMenuFaq;

  @NonNull
  public final LinearLayout profileFeatMenuLogin;

  /**
   * The three dividers are held as plain View, so the lookup accepts whatever view class the
   * layout uses at these ids.
   */
  @NonNull
  public final View profileFeatMenuLoginDivider;

  @NonNull
  public final LinearLayout profileFeatMenuLogout;

  @NonNull
  public final LinearLayout profileFeatMenuPayments;

  @NonNull
  public final View profileFeatMenuPaymentsDivider;

  @NonNull
  public final LinearLayout profileFeatMenuPlan;

  @NonNull
  public final View profileFeatMenuPlanDivider;

  @NonNull
  public final LinearLayout profileFeatMenuPrivacity;

  @NonNull
  public final LinearLayout profileFeatMenuTerms;

  @NonNull
  public final TextView profileFeatMenuUserEmail;

  @NonNull
  public final ConstraintLayout profileFeatMenuUserInfo;

  @NonNull
  public final TextView profileFeatMenuUserInitials;

  @NonNull
  public final TextView profileFeatMenuUserName;

  @NonNull
  public final CoreUiHeadTitle profileTermsTopBar;

  private ProfileSubMenuBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView detailSubOtherScroll, @NonNull TextView messageError,
      @NonNull LinearLayout profileFeatMenuConfiguration,
      @NonNull LinearLayout profileFeatMenuData,
      @NonNull LinearLayout profileFeatMenuDataLayout,
      @NonNull LinearLayout profileFeatMenuFaq, @NonNull LinearLayout profileFeatMenuLogin,
      @NonNull View profileFeatMenuLoginDivider, @NonNull LinearLayout profileFeatMenuLogout,
      @NonNull LinearLayout profileFeatMenuPayments,
      @NonNull View profileFeatMenuPaymentsDivider, @NonNull LinearLayout profileFeatMenuPlan,
      @NonNull View profileFeatMenuPlanDivider, @NonNull LinearLayout profileFeatMenuPrivacity,
      @NonNull LinearLayout profileFeatMenuTerms, @NonNull TextView profileFeatMenuUserEmail,
      @NonNull ConstraintLayout profileFeatMenuUserInfo,
      @NonNull TextView profileFeatMenuUserInitials, @NonNull TextView profileFeatMenuUserName,
      @NonNull CoreUiHeadTitle profileTermsTopBar) {
    this.rootView = rootView;
    this.detailSubOtherScroll = detailSubOtherScroll;
    this.messageError = messageError;
    this.profileFeatMenuConfiguration = profileFeatMenuConfiguration;
    this.profileFeatMenuData = profileFeatMenuData;
    this.profileFeatMenuDataLayout = profileFeatMenuDataLayout;
    this.profileFeatMenuFaq = profileFeatMenuFaq;
    this.profileFeatMenuLogin = profileFeatMenuLogin;
    this.profileFeatMenuLoginDivider = profileFeatMenuLoginDivider;
    this.profileFeatMenuLogout = profileFeatMenuLogout;
    this.profileFeatMenuPayments = profileFeatMenuPayments;
    this.profileFeatMenuPaymentsDivider = profileFeatMenuPaymentsDivider;
    this.profileFeatMenuPlan = profileFeatMenuPlan;
    this.profileFeatMenuPlanDivider = profileFeatMenuPlanDivider;
    this.profileFeatMenuPrivacity = profileFeatMenuPrivacity;
    this.profileFeatMenuTerms = profileFeatMenuTerms;
    this.profileFeatMenuUserEmail = profileFeatMenuUserEmail;
    this.profileFeatMenuUserInfo = profileFeatMenuUserInfo;
    this.profileFeatMenuUserInitials = profileFeatMenuUserInitials;
    this.profileFeatMenuUserName = profileFeatMenuUserName;
    this.profileTermsTopBar = profileTermsTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind was given, already cast to LinearLayout when the instance was
    // built.
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from a LayoutInflater.
   * @param inflater The LayoutInflater to use.
   * @return A new instance of ProfileSubMenuBinding.
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static ProfileSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root's layout_ attributes against any
    // parent, so the caller supplies layout params when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from a LayoutInflater and optionally add it to the parent view.
   * @param inflater The LayoutInflater to use.
   * @param parent Used for the layout params of the inflated view and, if attachToParent, as its parent.
   * @param attachToParent Whether to add the inflated view to the parent.
   * @return A new instance of ProfileSubMenuBinding.
   */
  @NonNull
  public static ProfileSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params, and
    // attaching is done below by hand, so bind receives the inflated root itself rather than the
    // parent that LayoutInflater would return on attach.
    View root = inflater.inflate(R.layout.profile_sub_menu, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view with this binding class. Look up view-id for referencing views.
   * @param rootView An inflated view of R.layout.profile_sub_menu.
   * @return A new instance of ProfileSubMenuBinding.
   */
  @NonNull
  public static ProfileSubMenuBinding bind(@NonNull View rootView) {
    // id always holds the id that was last looked up, so after a break it names the first view
    // that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception
    // below; the block is left normally only through the return.
    missingId: {
      // binding ID: detail_sub_other_scroll
      id = R.id.detail_sub_other_scroll;
      // findChildViewById searches the children of rootView, and the assignment casts the result
      // to the declared type, so a view of another class at this id throws ClassCastException
      // instead of taking the break.
      NestedScrollView detailSubOtherScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailSubOtherScroll == null) {
        // Every lookup below follows this pattern; their order only decides which id is reported
        // when several are missing.
        break missingId;
      }

      // binding ID: message_error
      id = R.id.message_error;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      // binding ID: profile_feat_menu_configuration
      id = R.id.profile_feat_menu_configuration;
      LinearLayout profileFeatMenuConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (profileFeatMenuConfiguration == null) {
        break missingId;
      }

      // binding ID: profile_feat_menu_data
      id = R.id.profile_feat_menu_data;
      LinearLayout profileFeatMenuData = ViewBindings.findChildViewById(rootView, id);
      if (profileFeatMenuData == null) {
        break missingId;
      }

      // binding ID: profile_feat_menu_data_layout
      id = R.id.profile_feat_menu_data_layout;
      LinearLayout profileFeatMenuDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileFeatMenuDataLayout == null) {
        break missingId;
      }

      // binding ID: profile_feat_menu_faq
      id = R.id.profile_feat_menu_faq;
      LinearLayout profileFeatMenuFaq = ViewBindings.findChildViewById(rootView, id);
      if (profileFeatMenuFaq == null) {
        break missingId;
      }

      // binding ID: profile_feat_menu_login
      id = R.id.profile_feat_menu_login;
      LinearLayout profileFeatMenuLogin = ViewBindings.findChildViewById(rootView, id);
      if (profileFeatMenuLogin == null) {
        break missingId;
      }

      // binding ID: profile_feat_menu_login_divider
      id = R.id.profile_feat_menu_login_divider;
      View profileFeatMenuLoginDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileFeatMenuLoginDivider == null) {
        break missingId;
      }

      // binding ID: profile_feat_menu_logout
      id = R.id.profile_feat_menu_logout;
      LinearLayout profileFeatMenuLogout = ViewBindings.findChildViewById(rootView, id);
      if (profileFeatMenuLogout == null) {
        break missingId;
      }

      // binding ID: profile_feat_menu_payments
      id = R.id.profile_feat_menu_payments;
      LinearLayout profileFeatMenuPayments = ViewBindings.findChildViewById(rootView, id);
      if (profileFeatMenuPayments == null) {
        break missingId;
      }

      // binding ID: profile_feat_menu_payments_divider
      id = R.id.profile_feat_menu_payments_divider;
      View profileFeatMenuPaymentsDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileFeatMenuPaymentsDivider == null) {
        break missingId;
      }

      // binding ID: profile_feat_menu_plan
      id = R.id.profile_feat_menu_plan;
      LinearLayout profileFeatMenuPlan = ViewBindings.findChildViewById(rootView, id);
      if (profileFeatMenuPlan == null) {
        break missingId;
      }

      // binding ID: profile_feat_menu_plan_divider
      id = R.id.profile_feat_menu_plan_divider;
      View profileFeatMenuPlanDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileFeatMenuPlanDivider == null) {
        break missingId;
      }

      // binding ID: profile_feat_menu_privacity
      id = R.id.profile_feat_menu_privacity;
      LinearLayout profileFeatMenuPrivacity = ViewBindings.findChildViewById(rootView, id);
      if (profileFeatMenuPrivacity == null) {
        break missingId;
      }

      // binding ID: profile_feat_menu_terms
      id = R.id.profile_feat_menu_terms;
      LinearLayout profileFeatMenuTerms = ViewBindings.findChildViewById(rootView, id);
      if (profileFeatMenuTerms == null) {
        break missingId;
      }

      // binding ID: profile_feat_menu_user_email
      id = R.id.profile_feat_menu_user_email;
      TextView profileFeatMenuUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileFeatMenuUserEmail == null) {
        break missingId;
      }

      // binding ID: profile_feat_menu_user_info
      id = R.id.profile_feat_menu_user_info;
      ConstraintLayout profileFeatMenuUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (profileFeatMenuUserInfo == null) {
        break missingId;
      }

      // binding ID: profile_feat_menu_user_initials
      id = R.id.profile_feat_menu_user_initials;
      TextView profileFeatMenuUserInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileFeatMenuUserInitials == null) {
        break missingId;
      }

      // binding ID: profile_feat_menu_user_name
      id = R.id.profile_feat_menu_user_name;
      TextView profileFeatMenuUserName = ViewBindings.findChildViewById(rootView, id);
      if (profileFeatMenuUserName == null) {
        break missingId;
      }

      // binding ID: profile_terms_top_bar
      id = R.id.profile_terms_top_bar;
      // This is the last lookup, so its id is reported only when every earlier id was found.
      CoreUiHeadTitle profileTermsTopBar = ViewBindings.findChildViewById(rootView, id);
      if (profileTermsTopBar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all twenty lookups succeed; a root of any other
      // type throws ClassCastException here.
      return new ProfileSubMenuBinding((LinearLayout) rootView, detailSubOtherScroll, messageError,
          profileFeatMenuConfiguration, profileFeatMenuData, profileFeatMenuDataLayout,
          profileFeatMenuFaq, profileFeatMenuLogin, profileFeatMenuLoginDivider, profileFeatMenuLogout,
          profileFeatMenuPayments, profileFeatMenuPaymentsDivider, profileFeatMenuPlan,
          profileFeatMenuPlanDivider, profileFeatMenuPrivacity, profileFeatMenuTerms,
          profileFeatMenuUserEmail, profileFeatMenuUserInfo, profileFeatMenuUserInitials,
          profileFeatMenuUserName, profileTermsTopBar);
    }
    // Worked case: if detail_sub_other_scroll is found but message_error is not, id is
    // R.id.message_error and getResourceName gives a name of the form package:id/message_error, so
    // the message names that view and the later ids are never looked up.
    String resourceName = rootView.getResources().getResourceName(id);
    // A missing view ends binding with a NullPointerException instead of a null result, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
