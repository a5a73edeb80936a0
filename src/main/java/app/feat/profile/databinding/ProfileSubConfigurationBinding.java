/*
 * Gives typed access to the views of the profile_sub_configuration layout. bind looks up nine ids
 * in a fixed order under the LinearLayout root. Two of them are included copies of one
 * theme-option layout, each wrapped by ProfileSubIncludeThemeOptionBinding.bind; the rest are kept
 * as found. A failed lookup ends in a NullPointerException naming the first missing id, and
 * inflate reaches bind after building the tree from R.layout.profile_sub_configuration.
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

public final class ProfileSubConfigurationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting the view given to bind, so the layout root must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView detailSubOtherScroll;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final ImageView profileDataSavingSwitch;

  @NonNull
  public final LinearLayout profileFontSizeOption;

  @NonNull
  public final LinearLayout profileOptionNotification;

  /**
   * Same binding type as profileOptionThemeLight, but a separate instance over a separate included
   * view found by its own id.
   */
  @NonNull
  public final ProfileSubIncludeThemeOptionBinding profileOptionThemeDark;

  @NonNull
  public final ProfileSubIncludeThemeOptionBinding profileOptionThemeLight;

  @NonNull
  public final ImageView profileTermsBack;

  @NonNull
  public final CoreUiHeadTitle profileTermsTopBar;

  /**
   * Private; bind calls it only after all nine lookups and both nested binds have returned.
   */
  private ProfileSubConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView detailSubOtherScroll, @NonNull TextView messageError,
      @NonNull ImageView profileDataSavingSwitch,
      @NonNull LinearLayout profileFontSizeOption,
      @NonNull LinearLayout profileOptionNotification,
      @NonNull ProfileSubIncludeThemeOptionBinding profileOptionThemeDark,
      @NonNull ProfileSubIncludeThemeOptionBinding profileOptionThemeLight,
      @NonNull ImageView profileTermsBack, @NonNull CoreUiHeadTitle profileTermsTopBar) {
    this.rootView = rootView;
    this.detailSubOtherScroll = detailSubOtherScroll;
    this.messageError = messageError;
    this.profileDataSavingSwitch = profileDataSavingSwitch;
    this.profileFontSizeOption = profileFontSizeOption;
    this.profileOptionNotification = profileOptionNotification;
    this.profileOptionThemeDark = profileOptionThemeDark;
    this.profileOptionThemeLight = profileOptionThemeLight;
    this.profileTermsBack = profileTermsBack;
    this.profileTermsTopBar = profileTermsTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSubConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSubConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_sub_configuration, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException and bind
      // never runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSubConfigurationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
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

      id = R.id.profile_data_saving_switch;
      ImageView profileDataSavingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (profileDataSavingSwitch == null) {
        break missingId;
      }

      id = R.id.profile_font_size_option;
      LinearLayout profileFontSizeOption = ViewBindings.findChildViewById(rootView, id);
      if (profileFontSizeOption == null) {
        break missingId;
      }

      id = R.id.profile_option_notification;
      LinearLayout profileOptionNotification = ViewBindings.findChildViewById(rootView, id);
      if (profileOptionNotification == null) {
        break missingId;
      }

      id = R.id.profile_option_theme_dark;
      // Kept as a plain View; its children are handled by the nested bind on the next line, and
      // any exception that call throws leaves this method as it is.
      View profileOptionThemeDark = ViewBindings.findChildViewById(rootView, id);
      if (profileOptionThemeDark == null) {
        break missingId;
      }
      ProfileSubIncludeThemeOptionBinding binding_profileOptionThemeDark = ProfileSubIncludeThemeOptionBinding.bind(profileOptionThemeDark);

      // Looked up after the dark option, so if both included theme options are missing, the
      // message names profile_option_theme_dark.
      id = R.id.profile_option_theme_light;
      View profileOptionThemeLight = ViewBindings.findChildViewById(rootView, id);
      if (profileOptionThemeLight == null) {
        break missingId;
      }
      ProfileSubIncludeThemeOptionBinding binding_profileOptionThemeLight = ProfileSubIncludeThemeOptionBinding.bind(profileOptionThemeLight);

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

      // Passes the two nested bindings, not the included views, in the constructor's parameter
      // order; swapping the dark and light arguments would still compile, since both have the same
      // type.
      return new ProfileSubConfigurationBinding((LinearLayout) rootView, detailSubOtherScroll,
          messageError, profileDataSavingSwitch, profileFontSizeOption, profileOptionNotification,
          binding_profileOptionThemeDark, binding_profileOptionThemeLight, profileTermsBack,
          profileTermsTopBar);
    }
    // For example, if only profile_terms_top_bar is absent, every earlier lookup succeeds, id
    // holds R.id.profile_terms_top_bar, and the message ends with id/profile_terms_top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
