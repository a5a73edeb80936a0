/*
 * Binds the profile_sub_personal_data layout to typed fields: a NestedScrollView, an error
 * TextView, two LinearLayouts, a back ImageView, a CoreUiHeadTitle top bar and five
 * CoreUiFormInput views. inflate builds the tree from the layout and hands its root to bind; bind
 * can also be called directly on a tree inflated elsewhere. bind checks all eleven children in a
 * fixed order and, on the first one not found, throws with that id's resource name. No instance
 * therefore exists with a null field. The root must be a LinearLayout.
 */
package app.feat.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiFormInput;
import app.core.ui.view.CoreUiHeadTitle;
import app.feat.profile.R;

public final class ProfileSubPersonalDataBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(), the accessor the ViewBinding interface defines.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with id detail_sub_other_scroll; the same id is looked up in the other profile
   * bindings here.
   */
  @NonNull
  public final NestedScrollView detailSubOtherScroll;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final LinearLayout profileSubPersonalBack;

  @NonNull
  public final LinearLayout profileSubPersonalDataEdit;

  @NonNull
  public final ImageView profileTermsBack;

  @NonNull
  public final CoreUiHeadTitle profileTermsTopBar;

  @NonNull
  public final CoreUiFormInput subProfilePersonalDataFirstEmail;

  @NonNull
  public final CoreUiFormInput subProfilePersonalDataFirstName;

  @NonNull
  public final CoreUiFormInput subProfilePersonalDataLastName;

  @NonNull
  public final CoreUiFormInput subProfilePersonalDataPhone;

  @NonNull
  public final CoreUiFormInput subProfilePersonalDataSubscription;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private ProfileSubPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView detailSubOtherScroll, @NonNull TextView messageError,
      @NonNull LinearLayout profileSubPersonalBack,
      @NonNull LinearLayout profileSubPersonalDataEdit, @NonNull ImageView profileTermsBack,
      @NonNull CoreUiHeadTitle profileTermsTopBar,
      @NonNull CoreUiFormInput subProfilePersonalDataFirstEmail,
      @NonNull CoreUiFormInput subProfilePersonalDataFirstName,
      @NonNull CoreUiFormInput subProfilePersonalDataLastName,
      @NonNull CoreUiFormInput subProfilePersonalDataPhone,
      @NonNull CoreUiFormInput subProfilePersonalDataSubscription) {
    this.rootView = rootView;
    this.detailSubOtherScroll = detailSubOtherScroll;
    this.messageError = messageError;
    this.profileSubPersonalBack = profileSubPersonalBack;
    this.profileSubPersonalDataEdit = profileSubPersonalDataEdit;
    this.profileTermsBack = profileTermsBack;
    this.profileTermsTopBar = profileTermsTopBar;
    this.subProfilePersonalDataFirstEmail = subProfilePersonalDataFirstEmail;
    this.subProfilePersonalDataFirstName = subProfilePersonalDataFirstName;
    this.subProfilePersonalDataLastName = subProfilePersonalDataLastName;
    this.subProfilePersonalDataPhone = subProfilePersonalDataPhone;
    this.subProfilePersonalDataSubscription = subProfilePersonalDataSubscription;
  }

  /**
   * Returns the LinearLayout that bind cast and stored, not a fresh lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: no parent is given, so root layout attributes that depend on a
   * parent are not applied.
   */
  @NonNull
  public static ProfileSubPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSubPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; a given parent is used only so that the root gets
    // layout parameters that fit that parent.
    View root = inflater.inflate(R.layout.profile_sub_personal_data, parent, false);
    // addView is called on parent, so passing true requires a non-null parent; with false, parent
    // may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ProfileSubPersonalDataBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; the error path reads it to know which id was missing.
    int id;
    // break missingId skips the return and continues after this block; falling through to the
    // return means all eleven lookups found a view. For example, if only message_error and phone
    // were absent, the exception names message_error, since it is checked second.
    missingId: {
      // findChildViewById searches the root's descendants; if a view with this id has another
      // class, the assignment fails with ClassCastException instead of the missing-id error.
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

      id = R.id.profile_sub_personal_back;
      LinearLayout profileSubPersonalBack = ViewBindings.findChildViewById(rootView, id);
      if (profileSubPersonalBack == null) {
        break missingId;
      }

      id = R.id.profile_sub_personal_data_edit;
      LinearLayout profileSubPersonalDataEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileSubPersonalDataEdit == null) {
        break missingId;
      }

      id = R.id.profile_terms_back;
      ImageView profileTermsBack = ViewBindings.findChildViewById(rootView, id);
      if (profileTermsBack == null) {
        break missingId;
      }

      id = R.id.profile_terms_top_bar;
      CoreUiHeadTitle profileTermsTopBar = ViewBindings.findChildViewById(rootView, id);
      if (profileTermsTopBar == null) {
        break missingId;
      }

      id = R.id.sub_profile_personal_data_first_email;
      CoreUiFormInput subProfilePersonalDataFirstEmail = ViewBindings.findChildViewById(rootView, id);
      if (subProfilePersonalDataFirstEmail == null) {
        break missingId;
      }

      id = R.id.sub_profile_personal_data_first_name;
      CoreUiFormInput subProfilePersonalDataFirstName = ViewBindings.findChildViewById(rootView, id);
      if (subProfilePersonalDataFirstName == null) {
        break missingId;
      }

      id = R.id.sub_profile_personal_data_last_name;
      CoreUiFormInput subProfilePersonalDataLastName = ViewBindings.findChildViewById(rootView, id);
      if (subProfilePersonalDataLastName == null) {
        break missingId;
      }

      id = R.id.sub_profile_personal_data_phone;
      CoreUiFormInput subProfilePersonalDataPhone = ViewBindings.findChildViewById(rootView, id);
      if (subProfilePersonalDataPhone == null) {
        break missingId;
      }

      id = R.id.sub_profile_personal_data_subscription;
      CoreUiFormInput subProfilePersonalDataSubscription = ViewBindings.findChildViewById(rootView, id);
      if (subProfilePersonalDataSubscription == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-LinearLayout root that has every
      // id throws ClassCastException at this point.
      return new ProfileSubPersonalDataBinding((LinearLayout) rootView, detailSubOtherScroll,
          messageError, profileSubPersonalBack, profileSubPersonalDataEdit, profileTermsBack,
          profileTermsTopBar, subProfilePersonalDataFirstEmail, subProfilePersonalDataFirstName,
          subProfilePersonalDataLastName, subProfilePersonalDataPhone,
          subProfilePersonalDataSubscription);
    }
    // Converts the int kept in id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a view fail when it is bound, not later at the first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
