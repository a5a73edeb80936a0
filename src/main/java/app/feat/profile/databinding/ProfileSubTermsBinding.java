/*
 * Binds the profile_sub_terms layout to five typed fields: a NestedScrollView, an error TextView,
 * a back ImageView, a content TextView and a CoreUiHeadTitle. inflate builds the tree and passes
 * its root to bind, which callers may also use on a tree they already have. bind checks the five
 * children in a fixed order and throws naming the first missing id. It returns a fully filled
 * binding only when all are found and the root is a LinearLayout.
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

import app.core.ui.view.CoreUiHeadTitle;
import app.feat.profile.R;

public final class ProfileSubTermsBinding implements ViewBinding {
  /**
   * Exposed through getRoot(); the cast in bind means it is always a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView detailSubOtherScroll;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final ImageView profileTermsBack;

  @NonNull
  public final TextView profileTermsContent;

  @NonNull
  public final CoreUiHeadTitle profileTermsTopBar;

  /**
   * Private, so instances exist only once bind has found every view.
   */
  private ProfileSubTermsBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView detailSubOtherScroll, @NonNull TextView messageError,
      @NonNull ImageView profileTermsBack, @NonNull TextView profileTermsContent,
      @NonNull CoreUiHeadTitle profileTermsTopBar) {
    this.rootView = rootView;
    this.detailSubOtherScroll = detailSubOtherScroll;
    this.messageError = messageError;
    this.profileTermsBack = profileTermsBack;
    this.profileTermsContent = profileTermsContent;
    this.profileTermsTopBar = profileTermsTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the tree is returned standalone and parent-dependent root layout
   * attributes are not applied.
   */
  @NonNull
  public static ProfileSubTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSubTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false so that attaching is decided separately below; a given
    // parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.profile_sub_terms, parent, false);
    // Passing true with a null parent fails, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups follow the attach, so a missing id throws after the view is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ProfileSubTermsBinding bind(@NonNull View rootView) {
    // Updated before each search; the error path reads it to name the missing view.
    int id;
    // Any null result breaks to the exception below; falling through to the return means all five
    // views exist. With both message_error and terms_content absent, message_error is named, since
    // it is checked second.
    missingId: {
      id = R.id.detail_sub_other_scroll;
      // A view with this id but a different class throws ClassCastException here instead of the
      // missing-id error.
      NestedScrollView detailSubOtherScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailSubOtherScroll == null) {
        break missingId;
      }

      id = R.id.message_error;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.profile_terms_back;
      ImageView profileTermsBack = ViewBindings.findChildViewById(rootView, id);
      if (profileTermsBack == null) {
        break missingId;
      }

      id = R.id.profile_terms_content;
      TextView profileTermsContent = ViewBindings.findChildViewById(rootView, id);
      if (profileTermsContent == null) {
        break missingId;
      }

      id = R.id.profile_terms_top_bar;
      CoreUiHeadTitle profileTermsTopBar = ViewBindings.findChildViewById(rootView, id);
      if (profileTermsTopBar == null) {
        break missingId;
      }

      // The root cast runs last, so a non-LinearLayout root with all ids present fails only here.
      return new ProfileSubTermsBinding((LinearLayout) rootView, detailSubOtherScroll, messageError,
          profileTermsBack, profileTermsContent, profileTermsTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name rather than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
