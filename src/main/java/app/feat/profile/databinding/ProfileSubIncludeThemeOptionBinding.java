package app.feat.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.profile.R;

/**
 * Binding-класс для макета R.layout.profile_sub_include_theme_option
 * Поддерживает доступ ко всем view-компонентам через ViewBinding.
 */
@SuppressWarnings("UnusedDeclaration")
public final class ProfileSubIncludeThemeOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout profileOptionThemeContainer;

  @NonNull
  public final AppCompatImageView profileOptionThemeIcon;

  @NonNull
  public final TextView profileOptionThemeLabel;

  /**
   * profileOptionThemeContainer and rootView receive the same object, so anything set on the
   * container also applies to the view getRoot returns.
   */
  private ProfileSubIncludeThemeOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profileOptionThemeContainer,
      @NonNull AppCompatImageView profileOptionThemeIcon,
      @NonNull TextView profileOptionThemeLabel) {
    this.rootView = rootView;
    this.profileOptionThemeContainer = profileOptionThemeContainer;
    this.profileOptionThemeIcon = profileOptionThemeIcon;
    this.profileOptionThemeLabel = profileOptionThemeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from a LayoutInflater.
   * @param inflater The LayoutInflater to use.
   * @return A new instance of ProfileSubIncludeThemeOptionBinding.
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static ProfileSubIncludeThemeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from a LayoutInflater and optionally add it to the parent view.
   * @param inflater The LayoutInflater to use.
   * @param parent Used for the layout params of the inflated view and, if attachToParent, as its parent.
   * @param attachToParent Whether to add the inflated view to the parent.
   * @return A new instance of ProfileSubIncludeThemeOptionBinding.
   */
  @NonNull
  public static ProfileSubIncludeThemeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.profile_sub_include_theme_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view with this binding class. Look up view-id for referencing views.
   * @param rootView An inflated view of R.layout.profile_sub_include_theme_option.
   * @return A new instance of ProfileSubIncludeThemeOptionBinding.
   */
  @NonNull
  public static ProfileSubIncludeThemeOptionBinding bind(@NonNull View rootView) {
    // the root view itself is the theme option container
    LinearLayout root = (LinearLayout) rootView;

    // Only the icon and label are looked up by ID. The container is the root itself, so a root
    // that is not a LinearLayout fails with ClassCastException before any ID is checked.
    int id;
    missingId: {
      // binding ID: profile_option_theme_icon
      id = R.id.profile_option_theme_icon;
      AppCompatImageView profileOptionThemeIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileOptionThemeIcon == null) {
        break missingId;
      }

      // binding ID: profile_option_theme_label
      id = R.id.profile_option_theme_label;
      TextView profileOptionThemeLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileOptionThemeLabel == null) {
        break missingId;
      }

      return new ProfileSubIncludeThemeOptionBinding((LinearLayout) rootView, root,
          profileOptionThemeIcon, profileOptionThemeLabel);
    }
    // id is the ID of the icon or the label, whichever lookup failed first.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
