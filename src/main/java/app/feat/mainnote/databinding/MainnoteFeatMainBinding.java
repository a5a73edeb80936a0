/*
 * Binds the mainnote main layout under a LinearLayout root to seven views. These are two
 * underlined labels, a scroll button, a photo image, a scroll progress view, a tag text and a
 * prompt title, most of them custom types from app.core.ui.view. inflate builds the layout, adds
 * it to a parent only when asked, and passes the root to bind. bind resolves all seven ids one
 * after another. It returns a binding only when every lookup succeeds; otherwise it stops at the
 * first failure and throws an exception naming that id.
 */
package app.feat.mainnote.databinding;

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

import app.core.ui.view.CoreUiButtonScroll;
import app.core.ui.view.CoreUiLabelUnderline;
import app.core.ui.view.CoreUiProgressScroll;
import app.core.ui.view.CoreUiPromptScroll;
import app.feat.mainnote.R;

public final class MainnoteFeatMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * mainnoteFeatMainMore and mainnoteFeatMainOmit share the same type, so only their ids tell them
   * apart; swapping ids in the layout would not be caught here.
   */
  @NonNull
  public final CoreUiLabelUnderline mainnoteFeatMainMore;

  @NonNull
  public final CoreUiButtonScroll mainnoteFeatMainNext;

  @NonNull
  public final CoreUiLabelUnderline mainnoteFeatMainOmit;

  @NonNull
  public final ImageView mainnoteFeatMainPhoto;

  /**
   * Held as CoreUiProgressScroll, so the view under this id must be of that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CoreUiProgressScroll mainnoteFeatMainProgress;

  @NonNull
  public final TextView mainnoteFeatMainTag;

  @NonNull
  public final CoreUiPromptScroll mainnoteFeatMainTitle;

  private MainnoteFeatMainBinding(@NonNull LinearLayout rootView,
      @NonNull CoreUiLabelUnderline mainnoteFeatMainMore,
      @NonNull CoreUiButtonScroll mainnoteFeatMainNext,
      @NonNull CoreUiLabelUnderline mainnoteFeatMainOmit, @NonNull ImageView mainnoteFeatMainPhoto,
      @NonNull CoreUiProgressScroll mainnoteFeatMainProgress, @NonNull TextView mainnoteFeatMainTag,
      @NonNull CoreUiPromptScroll mainnoteFeatMainTitle) {
    this.rootView = rootView;
    this.mainnoteFeatMainMore = mainnoteFeatMainMore;
    this.mainnoteFeatMainNext = mainnoteFeatMainNext;
    this.mainnoteFeatMainOmit = mainnoteFeatMainOmit;
    this.mainnoteFeatMainPhoto = mainnoteFeatMainPhoto;
    this.mainnoteFeatMainProgress = mainnoteFeatMainProgress;
    this.mainnoteFeatMainTag = mainnoteFeatMainTag;
    this.mainnoteFeatMainTitle = mainnoteFeatMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainnoteFeatMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is detached, and the caller is responsible for placing getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainnoteFeatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root rather than parent, so bind gets the view
    // whose children it must search. Parent, when given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.mainnote_feat_main, parent, false);
    // A true flag with a null parent fails at addView, so callers pair attaching with a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainnoteFeatMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order more, next, omit, photo, progress, tag, title. If the photo is
      // absent, id holds mainnote_feat_main_photo at the break, and progress, tag and title are
      // never searched.
      id = R.id.mainnote_feat_main_more;
      CoreUiLabelUnderline mainnoteFeatMainMore = ViewBindings.findChildViewById(rootView, id);
      if (mainnoteFeatMainMore == null) {
        break missingId;
      }

      id = R.id.mainnote_feat_main_next;
      CoreUiButtonScroll mainnoteFeatMainNext = ViewBindings.findChildViewById(rootView, id);
      if (mainnoteFeatMainNext == null) {
        break missingId;
      }

      id = R.id.mainnote_feat_main_omit;
      CoreUiLabelUnderline mainnoteFeatMainOmit = ViewBindings.findChildViewById(rootView, id);
      if (mainnoteFeatMainOmit == null) {
        break missingId;
      }

      id = R.id.mainnote_feat_main_photo;
      ImageView mainnoteFeatMainPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mainnoteFeatMainPhoto == null) {
        break missingId;
      }

      id = R.id.mainnote_feat_main_progress;
      CoreUiProgressScroll mainnoteFeatMainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainnoteFeatMainProgress == null) {
        break missingId;
      }

      id = R.id.mainnote_feat_main_tag;
      TextView mainnoteFeatMainTag = ViewBindings.findChildViewById(rootView, id);
      if (mainnoteFeatMainTag == null) {
        break missingId;
      }

      id = R.id.mainnote_feat_main_title;
      CoreUiPromptScroll mainnoteFeatMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainnoteFeatMainTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, so a swap among them would still compile.
      return new MainnoteFeatMainBinding((LinearLayout) rootView, mainnoteFeatMainMore,
          mainnoteFeatMainNext, mainnoteFeatMainOmit, mainnoteFeatMainPhoto,
          mainnoteFeatMainProgress, mainnoteFeatMainTag, mainnoteFeatMainTitle);
    }
    // The full resource name, such as package:id/entry, is placed after the fixed prefix in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
