/*
 * Gives typed access to the views of the profile_sub_faq layout. These are a RecyclerView for the
 * questions, the empty, error and loading TextViews and a ProgressBar beside it, plus
 * messageError, a back icon and a title bar. bind checks nine ids in a fixed order under the
 * LinearLayout root and throws naming the first one it cannot find; inflate builds the tree from
 * R.layout.profile_sub_faq and then calls bind. The class only stores the views and sets no
 * visibility or content, so which of the list, empty, error and loading views shows is left to its
 * caller.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiHeadTitle;
import app.feat.profile.R;

public final class ProfileSubFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView detailSubOtherScroll;

  @NonNull
  public final TextView messageError;

  /**
   * The list itself; this binding attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView profileFaqQuestion;

  @NonNull
  public final TextView profileFaqQuestionEmpty;

  @NonNull
  public final TextView profileFaqQuestionError;

  @NonNull
  public final TextView profileFaqQuestionLoading;

  /**
   * Found by id like the text views; nothing here ties its state to profileFaqQuestionLoading.
   */
  @NonNull
  public final ProgressBar profileFaqQuestionProgress;

  @NonNull
  public final ImageView profileTermsBack;

  @NonNull
  public final CoreUiHeadTitle profileTermsTopBar;

  /**
   * Private, so instances come only from bind, after each of the nine lookups has returned a view.
   */
  private ProfileSubFaqBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView detailSubOtherScroll, @NonNull TextView messageError,
      @NonNull RecyclerView profileFaqQuestion, @NonNull TextView profileFaqQuestionEmpty,
      @NonNull TextView profileFaqQuestionError, @NonNull TextView profileFaqQuestionLoading,
      @NonNull ProgressBar profileFaqQuestionProgress, @NonNull ImageView profileTermsBack,
      @NonNull CoreUiHeadTitle profileTermsTopBar) {
    this.rootView = rootView;
    this.detailSubOtherScroll = detailSubOtherScroll;
    this.messageError = messageError;
    this.profileFaqQuestion = profileFaqQuestion;
    this.profileFaqQuestionEmpty = profileFaqQuestionEmpty;
    this.profileFaqQuestionError = profileFaqQuestionError;
    this.profileFaqQuestionLoading = profileFaqQuestionLoading;
    this.profileFaqQuestionProgress = profileFaqQuestionProgress;
    this.profileTermsBack = profileTermsBack;
    this.profileTermsTopBar = profileTermsTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSubFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's layout_ attributes have no parent to produce
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSubFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_sub_faq, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSubFaqBinding bind(@NonNull View rootView) {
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

      // Declared as RecyclerView, so a view with this id but of another type fails with
      // ClassCastException at this assignment instead of reaching the missing-id path.
      id = R.id.profile_faq_question;
      RecyclerView profileFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (profileFaqQuestion == null) {
        break missingId;
      }

      id = R.id.profile_faq_question_empty;
      TextView profileFaqQuestionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (profileFaqQuestionEmpty == null) {
        break missingId;
      }

      id = R.id.profile_faq_question_error;
      TextView profileFaqQuestionError = ViewBindings.findChildViewById(rootView, id);
      if (profileFaqQuestionError == null) {
        break missingId;
      }

      id = R.id.profile_faq_question_loading;
      TextView profileFaqQuestionLoading = ViewBindings.findChildViewById(rootView, id);
      if (profileFaqQuestionLoading == null) {
        break missingId;
      }

      id = R.id.profile_faq_question_progress;
      ProgressBar profileFaqQuestionProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileFaqQuestionProgress == null) {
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

      // The LinearLayout cast is the last check; a root of another type throws ClassCastException
      // even after all nine lookups succeeded.
      return new ProfileSubFaqBinding((LinearLayout) rootView, detailSubOtherScroll, messageError,
          profileFaqQuestion, profileFaqQuestionEmpty, profileFaqQuestionError,
          profileFaqQuestionLoading, profileFaqQuestionProgress, profileTermsBack,
          profileTermsTopBar);
    }
    // For example, with the list present but profile_faq_question_empty absent, id holds
    // R.id.profile_faq_question_empty and the message ends with id/profile_faq_question_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
