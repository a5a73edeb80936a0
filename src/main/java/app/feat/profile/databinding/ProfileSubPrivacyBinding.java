/*
 * Binds the profile_sub_privacy layout to four typed fields: an error TextView, a back ImageView,
 * a content TextView and a CoreUiHeadTitle top bar. inflate creates the tree and calls bind; bind
 * checks the four children in order and throws naming the first id it cannot find. It returns a
 * binding only when all four are present and the root is a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiHeadTitle;
import app.feat.profile.R;

public final class ProfileSubPrivacyBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind's cast requires a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final ImageView profilePrivacyBack;

  @NonNull
  public final TextView profilePrivacyContent;

  @NonNull
  public final CoreUiHeadTitle profilePrivacyTopBar;

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  private ProfileSubPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView messageError,
      @NonNull ImageView profilePrivacyBack, @NonNull TextView profilePrivacyContent,
      @NonNull CoreUiHeadTitle profilePrivacyTopBar) {
    this.rootView = rootView;
    this.messageError = messageError;
    this.profilePrivacyBack = profilePrivacyBack;
    this.profilePrivacyContent = profilePrivacyContent;
    this.profilePrivacyTopBar = profilePrivacyTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so parent-dependent root layout attributes are dropped.
   */
  @NonNull
  public static ProfileSubPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSubPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a parent only supplies layout parameters, and the attach
    // happens below.
    View root = inflater.inflate(R.layout.profile_sub_privacy, parent, false);
    // true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSubPrivacyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    // A null lookup breaks to the exception after this block; if both privacy_back and
    // privacy_content were missing, privacy_back is reported, since it is checked first.
    missingId: {
      id = R.id.message_error;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.profile_privacy_back;
      ImageView profilePrivacyBack = ViewBindings.findChildViewById(rootView, id);
      if (profilePrivacyBack == null) {
        break missingId;
      }

      id = R.id.profile_privacy_content;
      TextView profilePrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (profilePrivacyContent == null) {
        break missingId;
      }

      id = R.id.profile_privacy_top_bar;
      CoreUiHeadTitle profilePrivacyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (profilePrivacyTopBar == null) {
        break missingId;
      }

      // The root is cast here, after the lookups; a root of another class throws
      // ClassCastException.
      return new ProfileSubPrivacyBinding((LinearLayout) rootView, messageError, profilePrivacyBack,
          profilePrivacyContent, profilePrivacyTopBar);
    }
    // Resolves the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
