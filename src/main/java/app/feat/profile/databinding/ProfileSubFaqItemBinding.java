/*
 * Gives typed access to the three views of the profile_sub_faq_item layout: a title, an expand
 * icon and a content text on a LinearLayout root. inflate builds the tree from
 * R.layout.profile_sub_faq_item, and bind checks the three ids in order. It throws a
 * NullPointerException naming the first missing one; otherwise it returns an object whose final
 * fields keep those views.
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

import app.feat.profile.R;

public final class ProfileSubFaqItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView profileFaqItemContent;

  /**
   * Only held here; this class attaches no click or expand behaviour.
   */
  @NonNull
  public final ImageView profileFaqItemExpand;

  @NonNull
  public final TextView profileFaqItemTitle;

  private ProfileSubFaqItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView profileFaqItemContent, @NonNull ImageView profileFaqItemExpand,
      @NonNull TextView profileFaqItemTitle) {
    this.rootView = rootView;
    this.profileFaqItemContent = profileFaqItemContent;
    this.profileFaqItemExpand = profileFaqItemExpand;
    this.profileFaqItemTitle = profileFaqItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSubFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSubFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so the inflater returns the row root. A caller can
    // pass a parent for LayoutParams and false to keep the row unattached.
    View root = inflater.inflate(R.layout.profile_sub_faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSubFaqItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.profile_faq_item_content;
      TextView profileFaqItemContent = ViewBindings.findChildViewById(rootView, id);
      if (profileFaqItemContent == null) {
        break missingId;
      }

      id = R.id.profile_faq_item_expand;
      ImageView profileFaqItemExpand = ViewBindings.findChildViewById(rootView, id);
      if (profileFaqItemExpand == null) {
        break missingId;
      }

      id = R.id.profile_faq_item_title;
      TextView profileFaqItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileFaqItemTitle == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of a different type throws ClassCastException.
      return new ProfileSubFaqItemBinding((LinearLayout) rootView, profileFaqItemContent,
          profileFaqItemExpand, profileFaqItemTitle);
    }
    // For example, if content and expand exist but title does not, the message ends with
    // id/profile_faq_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
