/*
 * Wraps the welcome_feat_slide layout and exposes its root LinearLayout and seven children. Those
 * are two images, a RelativeLayout background, and four views from the app's core UI package: a
 * scroll button, an underlined label, a scroll progress view and a scroll prompt. Both inflate
 * overloads create the view tree and pass its root to bind. bind fetches each child by id in a
 * fixed order and casts it to its declared type, and it constructs the binding only when all seven
 * are present. A missing child ends the lookup at once with a NullPointerException that names that
 * child's resource. Since every field is final and non-null, a caller holding a binding can use
 * any of its views without null checks.
 */
package app.feat.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiButtonScroll;
import app.core.ui.view.CoreUiLabelUnderline;
import app.core.ui.view.CoreUiProgressScroll;
import app.core.ui.view.CoreUiPromptScroll;
import app.feat.welcome.R;

public final class WelcomeFeatSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView welcomeFeatLogo;

  @NonNull
  public final RelativeLayout welcomeFeatMainBackground;

  @NonNull
  public final CoreUiButtonScroll welcomeFeatMainNext;

  @NonNull
  public final CoreUiLabelUnderline welcomeFeatMainOmit;

  @NonNull
  public final ImageView welcomeFeatMainPhoto;

  @NonNull
  public final CoreUiProgressScroll welcomeFeatMainProgress;

  @NonNull
  public final CoreUiPromptScroll welcomeFeatMainTitle;

  private WelcomeFeatSlideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView welcomeFeatLogo, @NonNull RelativeLayout welcomeFeatMainBackground,
      @NonNull CoreUiButtonScroll welcomeFeatMainNext,
      @NonNull CoreUiLabelUnderline welcomeFeatMainOmit, @NonNull ImageView welcomeFeatMainPhoto,
      @NonNull CoreUiProgressScroll welcomeFeatMainProgress,
      @NonNull CoreUiPromptScroll welcomeFeatMainTitle) {
    this.rootView = rootView;
    this.welcomeFeatLogo = welcomeFeatLogo;
    this.welcomeFeatMainBackground = welcomeFeatMainBackground;
    this.welcomeFeatMainNext = welcomeFeatMainNext;
    this.welcomeFeatMainOmit = welcomeFeatMainOmit;
    this.welcomeFeatMainPhoto = welcomeFeatMainPhoto;
    this.welcomeFeatMainProgress = welcomeFeatMainProgress;
    this.welcomeFeatMainTitle = welcomeFeatMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeFeatSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no layout params from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeFeatSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflate with attach true returns the parent
    // rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.welcome_feat_slide, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFeatSlideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Leaving this labeled block by break means the lookup whose id is currently in id came back
    // null.
    missingId: {
      id = R.id.welcome_feat_logo;
      ImageView welcomeFeatLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeFeatLogo == null) {
        break missingId;
      }

      id = R.id.welcome_feat_main_background;
      // A lookup that finds a view of another type throws ClassCastException here rather than
      // taking the missing-view path.
      RelativeLayout welcomeFeatMainBackground = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (welcomeFeatMainBackground == null) {
        break missingId;
      }

      id = R.id.welcome_feat_main_next;
      CoreUiButtonScroll welcomeFeatMainNext = (CoreUiButtonScroll) ViewBindings.findChildViewById(rootView, id);
      if (welcomeFeatMainNext == null) {
        break missingId;
      }

      id = R.id.welcome_feat_main_omit;
      CoreUiLabelUnderline welcomeFeatMainOmit = (CoreUiLabelUnderline) ViewBindings.findChildViewById(rootView, id);
      if (welcomeFeatMainOmit == null) {
        break missingId;
      }

      id = R.id.welcome_feat_main_photo;
      ImageView welcomeFeatMainPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeFeatMainPhoto == null) {
        break missingId;
      }

      id = R.id.welcome_feat_main_progress;
      // The views are checked in declaration order, so if both progress and title are absent, only
      // the progress id is reported.
      CoreUiProgressScroll welcomeFeatMainProgress = (CoreUiProgressScroll) ViewBindings.findChildViewById(rootView, id);
      if (welcomeFeatMainProgress == null) {
        break missingId;
      }

      id = R.id.welcome_feat_main_title;
      CoreUiPromptScroll welcomeFeatMainTitle = (CoreUiPromptScroll) ViewBindings.findChildViewById(rootView, id);
      if (welcomeFeatMainTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree whose root is any other type
      // fails here with ClassCastException.
      return new WelcomeFeatSlideBinding((LinearLayout) rootView, welcomeFeatLogo,
          welcomeFeatMainBackground, welcomeFeatMainNext, welcomeFeatMainOmit, welcomeFeatMainPhoto,
          welcomeFeatMainProgress, welcomeFeatMainTitle);
    }
    // For example, if the next button is missing, id holds R.id.welcome_feat_main_next and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
