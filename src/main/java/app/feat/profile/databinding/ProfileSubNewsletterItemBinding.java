/*
 * Binds the views of the profile_sub_newsletter_item layout to typed final fields: seven children
 * found by id, plus the root itself. Callers get an instance from inflate, which builds the tree
 * and passes its root to bind, or they call bind on a tree they already hold. bind looks up each
 * child in a fixed order and, at the first one it cannot find, throws one exception naming that
 * id. A returned binding therefore has every field set.
 */
package app.feat.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.profile.R;

public final class ProfileSubNewsletterItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot(); the casts in bind require it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView profileSubNewsletterCheck;

  @NonNull
  public final LinearLayout profileSubNewsletterCheckContent;

  @NonNull
  public final ProgressBar profileSubNewsletterCheckProgress;

  @NonNull
  public final TextView profileSubNewsletterFrequency;

  /**
   * Not looked up by id: bind sets it to the root view itself, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout profileSubNewsletterItemContainer;

  @NonNull
  public final TextView profileSubNewsletterLastBadge;

  @NonNull
  public final ImageView profileSubNewsletterPoster;

  @NonNull
  public final TextView profileSubNewsletterSubscribersBadge;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ProfileSubNewsletterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView profileSubNewsletterCheck,
      @NonNull LinearLayout profileSubNewsletterCheckContent,
      @NonNull ProgressBar profileSubNewsletterCheckProgress,
      @NonNull TextView profileSubNewsletterFrequency,
      @NonNull LinearLayout profileSubNewsletterItemContainer,
      @NonNull TextView profileSubNewsletterLastBadge,
      @NonNull ImageView profileSubNewsletterPoster,
      @NonNull TextView profileSubNewsletterSubscribersBadge) {
    this.rootView = rootView;
    this.profileSubNewsletterCheck = profileSubNewsletterCheck;
    this.profileSubNewsletterCheckContent = profileSubNewsletterCheckContent;
    this.profileSubNewsletterCheckProgress = profileSubNewsletterCheckProgress;
    this.profileSubNewsletterFrequency = profileSubNewsletterFrequency;
    this.profileSubNewsletterItemContainer = profileSubNewsletterItemContainer;
    this.profileSubNewsletterLastBadge = profileSubNewsletterLastBadge;
    this.profileSubNewsletterPoster = profileSubNewsletterPoster;
    this.profileSubNewsletterSubscribersBadge = profileSubNewsletterSubscribersBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent are not applied and the
   * view is returned detached.
   */
  @NonNull
  public static ProfileSubNewsletterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSubNewsletterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false; a given parent only supplies the root's layout
    // parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.profile_sub_newsletter_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing an id throws here with the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ProfileSubNewsletterItemBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; reaching the
    // return means all seven children were found. Because the order is fixed, if both
    // check_progress and poster were absent, the message names check_progress, since it is checked
    // third.
    missingId: {
      id = R.id.profile_sub_newsletter_check;
      ImageView profileSubNewsletterCheck = ViewBindings.findChildViewById(rootView, id);
      if (profileSubNewsletterCheck == null) {
        break missingId;
      }

      id = R.id.profile_sub_newsletter_check_content;
      LinearLayout profileSubNewsletterCheckContent = ViewBindings.findChildViewById(rootView, id);
      if (profileSubNewsletterCheckContent == null) {
        break missingId;
      }

      id = R.id.profile_sub_newsletter_check_progress;
      ProgressBar profileSubNewsletterCheckProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileSubNewsletterCheckProgress == null) {
        break missingId;
      }

      id = R.id.profile_sub_newsletter_frequency;
      TextView profileSubNewsletterFrequency = ViewBindings.findChildViewById(rootView, id);
      if (profileSubNewsletterFrequency == null) {
        break missingId;
      }

      // The container is the root itself rather than a found child; this cast throws
      // ClassCastException for a non-LinearLayout root before the last three lookups run.
      LinearLayout profileSubNewsletterItemContainer = (LinearLayout) rootView;

      id = R.id.profile_sub_newsletter_last_badge;
      TextView profileSubNewsletterLastBadge = ViewBindings.findChildViewById(rootView, id);
      if (profileSubNewsletterLastBadge == null) {
        break missingId;
      }

      id = R.id.profile_sub_newsletter_poster;
      ImageView profileSubNewsletterPoster = ViewBindings.findChildViewById(rootView, id);
      if (profileSubNewsletterPoster == null) {
        break missingId;
      }

      id = R.id.profile_sub_newsletter_subscribers_badge;
      TextView profileSubNewsletterSubscribersBadge = ViewBindings.findChildViewById(rootView, id);
      if (profileSubNewsletterSubscribersBadge == null) {
        break missingId;
      }

      return new ProfileSubNewsletterItemBinding((LinearLayout) rootView,
          profileSubNewsletterCheck, profileSubNewsletterCheckContent,
          profileSubNewsletterCheckProgress, profileSubNewsletterFrequency,
          profileSubNewsletterItemContainer, profileSubNewsletterLastBadge,
          profileSubNewsletterPoster, profileSubNewsletterSubscribersBadge);
    }
    // Turns the numeric id held in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than returning a partly filled binding whose null fields would
    // fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
