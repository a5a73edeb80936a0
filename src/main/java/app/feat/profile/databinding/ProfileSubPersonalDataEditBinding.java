/*
 * Binds the profile_sub_personal_data_edit layout to typed fields: a NestedScrollView, an error
 * TextView, a LinearLayout, a back ImageView, a CoreUiHeadTitle, five CoreUiFormInputEdit views
 * and a save Button. inflate creates the tree and passes the root to bind; bind may also be given
 * an existing tree. bind resolves the eleven children in a fixed order and stops at the first
 * missing one, throwing with its resource name. A returned binding therefore never has a null
 * field. The root view is cast to LinearLayout.
 */
package app.feat.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiFormInputEdit;
import app.core.ui.view.CoreUiHeadTitle;
import app.feat.profile.R;

public final class ProfileSubPersonalDataEditBinding implements ViewBinding {
  /**
   * Stored after the cast in bind and returned unchanged by getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView detailSubOtherScroll;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final LinearLayout profileSubPersonalBack;

  @NonNull
  public final ImageView profileTermsBack;

  @NonNull
  public final CoreUiHeadTitle profileTermsTopBar;

  @NonNull
  public final CoreUiFormInputEdit subProfilePersonalDataFirstEmail;

  @NonNull
  public final CoreUiFormInputEdit subProfilePersonalDataFirstName;

  @NonNull
  public final CoreUiFormInputEdit subProfilePersonalDataLastName;

  @NonNull
  public final CoreUiFormInputEdit subProfilePersonalDataPhone;

  /**
   * Button whose id is sub_profile_personal_data_save, checked tenth in bind, between phone and
   * subscription.
   */
  @NonNull
  public final Button subProfilePersonalDataSave;

  @NonNull
  public final CoreUiFormInputEdit subProfilePersonalDataSubscription;

  private ProfileSubPersonalDataEditBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView detailSubOtherScroll, @NonNull TextView messageError,
      @NonNull LinearLayout profileSubPersonalBack, @NonNull ImageView profileTermsBack,
      @NonNull CoreUiHeadTitle profileTermsTopBar,
      @NonNull CoreUiFormInputEdit subProfilePersonalDataFirstEmail,
      @NonNull CoreUiFormInputEdit subProfilePersonalDataFirstName,
      @NonNull CoreUiFormInputEdit subProfilePersonalDataLastName,
      @NonNull CoreUiFormInputEdit subProfilePersonalDataPhone,
      @NonNull Button subProfilePersonalDataSave,
      @NonNull CoreUiFormInputEdit subProfilePersonalDataSubscription) {
    this.rootView = rootView;
    this.detailSubOtherScroll = detailSubOtherScroll;
    this.messageError = messageError;
    this.profileSubPersonalBack = profileSubPersonalBack;
    this.profileTermsBack = profileTermsBack;
    this.profileTermsTopBar = profileTermsTopBar;
    this.subProfilePersonalDataFirstEmail = subProfilePersonalDataFirstEmail;
    this.subProfilePersonalDataFirstName = subProfilePersonalDataFirstName;
    this.subProfilePersonalDataLastName = subProfilePersonalDataLastName;
    this.subProfilePersonalDataPhone = subProfilePersonalDataPhone;
    this.subProfilePersonalDataSave = subProfilePersonalDataSave;
    this.subProfilePersonalDataSubscription = subProfilePersonalDataSubscription;
  }

  /**
   * Gives the same LinearLayout object that bind received, so callers can add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the tree is created standalone and parent-dependent
   * layout attributes on the root are ignored.
   */
  @NonNull
  public static ProfileSubPersonalDataEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSubPersonalDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, if any, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.profile_sub_personal_data_edit, parent, false);
    // With true, parent must be non-null since addView is invoked on it; the view is added before
    // any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the attach, so a missing id throws while the root already sits in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ProfileSubPersonalDataEditBinding bind(@NonNull View rootView) {
    // Tracks the id being searched; kept outside the block so the error path can read its last
    // value.
    int id;
    // Every null result jumps past the return to the exception code. Only the first missing id is
    // reported: if save and subscription were both absent, the message names save, because it is
    // checked before subscription.
    missingId: {
      id = R.id.detail_sub_other_scroll;
      // Finds a descendant of the root by id; a match of the wrong class throws ClassCastException
      // on assignment rather than taking the missing-id path.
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
      CoreUiFormInputEdit subProfilePersonalDataFirstEmail = ViewBindings.findChildViewById(rootView, id);
      if (subProfilePersonalDataFirstEmail == null) {
        break missingId;
      }

      id = R.id.sub_profile_personal_data_first_name;
      CoreUiFormInputEdit subProfilePersonalDataFirstName = ViewBindings.findChildViewById(rootView, id);
      if (subProfilePersonalDataFirstName == null) {
        break missingId;
      }

      id = R.id.sub_profile_personal_data_last_name;
      CoreUiFormInputEdit subProfilePersonalDataLastName = ViewBindings.findChildViewById(rootView, id);
      if (subProfilePersonalDataLastName == null) {
        break missingId;
      }

      id = R.id.sub_profile_personal_data_phone;
      CoreUiFormInputEdit subProfilePersonalDataPhone = ViewBindings.findChildViewById(rootView, id);
      if (subProfilePersonalDataPhone == null) {
        break missingId;
      }

      id = R.id.sub_profile_personal_data_save;
      Button subProfilePersonalDataSave = ViewBindings.findChildViewById(rootView, id);
      if (subProfilePersonalDataSave == null) {
        break missingId;
      }

      id = R.id.sub_profile_personal_data_subscription;
      CoreUiFormInputEdit subProfilePersonalDataSubscription = ViewBindings.findChildViewById(rootView, id);
      if (subProfilePersonalDataSubscription == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a LinearLayout fails only after all
      // children were found.
      return new ProfileSubPersonalDataEditBinding((LinearLayout) rootView, detailSubOtherScroll,
          messageError, profileSubPersonalBack, profileTermsBack, profileTermsTopBar,
          subProfilePersonalDataFirstEmail, subProfilePersonalDataFirstName,
          subProfilePersonalDataLastName, subProfilePersonalDataPhone, subProfilePersonalDataSave,
          subProfilePersonalDataSubscription);
    }
    // Looks up the string name for the failing id so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately rather than handing back a binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
