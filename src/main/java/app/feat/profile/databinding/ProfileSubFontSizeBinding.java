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

/**
 * Binding-класс для макета R.layout.profile_sub_font_size
 * Поддерживает доступ ко всем view-компонентам через ViewBinding.
 */
@SuppressWarnings("UnusedDeclaration")
public final class ProfileSubFontSizeBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it as the LinearLayout that
   * bind requires the layout root to be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView detailSubOtherScroll;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final TextView profileSubFontSize10;

  @NonNull
  public final TextView profileSubFontSize12;

  @NonNull
  public final TextView profileSubFontSize14;

  @NonNull
  public final TextView profileSubFontSize16;

  @NonNull
  public final TextView profileSubFontSize20;

  @NonNull
  public final TextView profileSubFontSizeExample;

  @NonNull
  public final ImageView profileTermsBack;

  @NonNull
  public final CoreUiHeadTitle profileTermsTopBar;

  /**
   * Private, so instances come only from bind after every view was found; that is why every field
   * can be marked NonNull.
   */
  private ProfileSubFontSizeBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView detailSubOtherScroll, @NonNull TextView messageError,
      @NonNull TextView profileSubFontSize10, @NonNull TextView profileSubFontSize12,
      @NonNull TextView profileSubFontSize14, @NonNull TextView profileSubFontSize16,
      @NonNull TextView profileSubFontSize20, @NonNull TextView profileSubFontSizeExample,
      @NonNull ImageView profileTermsBack, @NonNull CoreUiHeadTitle profileTermsTopBar) {
    this.rootView = rootView;
    this.detailSubOtherScroll = detailSubOtherScroll;
    this.messageError = messageError;
    this.profileSubFontSize10 = profileSubFontSize10;
    this.profileSubFontSize12 = profileSubFontSize12;
    this.profileSubFontSize14 = profileSubFontSize14;
    this.profileSubFontSize16 = profileSubFontSize16;
    this.profileSubFontSize20 = profileSubFontSize20;
    this.profileSubFontSizeExample = profileSubFontSizeExample;
    this.profileTermsBack = profileTermsBack;
    this.profileTermsTopBar = profileTermsTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from a LayoutInflater.
   * @param inflater The LayoutInflater to use.
   * @return A new instance of ProfileSubFontSizeBinding.
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static ProfileSubFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from a LayoutInflater and optionally add it to the parent view.
   * @param inflater The LayoutInflater to use.
   * @param parent Used for the layout params of the inflated view and, if attachToParent, as its parent.
   * @param attachToParent Whether to add the inflated view to the parent.
   * @return A new instance of ProfileSubFontSizeBinding.
   */
  @NonNull
  public static ProfileSubFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and added afterwards, so parent only supplies
    // layout params here. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.profile_sub_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view with this binding class. Look up view-id for referencing views.
   * @param rootView An inflated view of R.layout.profile_sub_font_size.
   * @return A new instance of ProfileSubFontSizeBinding.
   */
  @NonNull
  public static ProfileSubFontSizeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when the block is left early it still names the
    // view that was missing.
    int id;
    // Any failed lookup breaks out of this block. The return inside is reached only when all nine
    // views were found.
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

      // binding ID: profile_sub_font_size_10
      id = R.id.profile_sub_font_size_10;
      TextView profileSubFontSize10 = ViewBindings.findChildViewById(rootView, id);
      if (profileSubFontSize10 == null) {
        break missingId;
      }

      // binding ID: profile_sub_font_size_12
      id = R.id.profile_sub_font_size_12;
      TextView profileSubFontSize12 = ViewBindings.findChildViewById(rootView, id);
      if (profileSubFontSize12 == null) {
        break missingId;
      }

      // binding ID: profile_sub_font_size_14
      id = R.id.profile_sub_font_size_14;
      TextView profileSubFontSize14 = ViewBindings.findChildViewById(rootView, id);
      if (profileSubFontSize14 == null) {
        break missingId;
      }

      // binding ID: profile_sub_font_size_16
      id = R.id.profile_sub_font_size_16;
      TextView profileSubFontSize16 = ViewBindings.findChildViewById(rootView, id);
      if (profileSubFontSize16 == null) {
        break missingId;
      }

      // binding ID: profile_sub_font_size_20
      id = R.id.profile_sub_font_size_20;
      TextView profileSubFontSize20 = ViewBindings.findChildViewById(rootView, id);
      if (profileSubFontSize20 == null) {
        break missingId;
      }

      // binding ID: profile_sub_font_size_example
      id = R.id.profile_sub_font_size_example;
      TextView profileSubFontSizeExample = ViewBindings.findChildViewById(rootView, id);
      if (profileSubFontSizeExample == null) {
        break missingId;
      }

      // binding ID: profile_terms_back
      id = R.id.profile_terms_back;
      ImageView profileTermsBack = ViewBindings.findChildViewById(rootView, id);
      if (profileTermsBack == null) {
        break missingId;
      }

      // binding ID: profile_terms_top_bar
      id = R.id.profile_terms_top_bar;
      CoreUiHeadTitle profileTermsTopBar = ViewBindings.findChildViewById(rootView, id);
      if (profileTermsTopBar == null) {
        break missingId;
      }

      // The root itself is never looked up by ID; it must be a LinearLayout, or this cast throws
      // ClassCastException even though every child was found.
      return new ProfileSubFontSizeBinding((LinearLayout) rootView, detailSubOtherScroll, messageError,
          profileSubFontSize10, profileSubFontSize12, profileSubFontSize14, profileSubFontSize16,
          profileSubFontSize20, profileSubFontSizeExample, profileTermsBack, profileTermsTopBar);
    }
    // Reached only on a missing view. Only the first missing ID in lookup order is reported, and
    // the views after it are never checked.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
