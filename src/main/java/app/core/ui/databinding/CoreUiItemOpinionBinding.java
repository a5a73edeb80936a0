/*
 * Holds the root and seven typed child views of the core_ui_item_opinion layout (author name and
 * photo, content, divider, exclusive marker, tag, title) so callers read them without looking them
 * up by id. Either inflate overload inflates the layout and passes the root to bind. bind resolves
 * every required view in a fixed order and builds the binding only if all of them exist. Otherwise
 * it throws a NullPointerException naming the first missing id. The instance only stores
 * references, and callers fill and style the views through the public fields.
 */
package app.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.R;

public final class CoreUiItemOpinionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coreUiOpinionItemAuthorName;

  @NonNull
  public final ImageView coreUiOpinionItemAuthorPhoto;

  /**
   * Set to the root itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout coreUiOpinionItemContent;

  @NonNull
  public final View coreUiOpinionItemDivider;

  @NonNull
  public final LinearLayout coreUiOpinionItemExclusive;

  @NonNull
  public final TextView coreUiOpinionItemTag;

  @NonNull
  public final TextView coreUiOpinionItemTitle;

  private CoreUiItemOpinionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coreUiOpinionItemAuthorName,
      @NonNull ImageView coreUiOpinionItemAuthorPhoto,
      @NonNull ConstraintLayout coreUiOpinionItemContent, @NonNull View coreUiOpinionItemDivider,
      @NonNull LinearLayout coreUiOpinionItemExclusive, @NonNull TextView coreUiOpinionItemTag,
      @NonNull TextView coreUiOpinionItemTitle) {
    this.rootView = rootView;
    this.coreUiOpinionItemAuthorName = coreUiOpinionItemAuthorName;
    this.coreUiOpinionItemAuthorPhoto = coreUiOpinionItemAuthorPhoto;
    this.coreUiOpinionItemContent = coreUiOpinionItemContent;
    this.coreUiOpinionItemDivider = coreUiOpinionItemDivider;
    this.coreUiOpinionItemExclusive = coreUiOpinionItemExclusive;
    this.coreUiOpinionItemTag = coreUiOpinionItemTag;
    this.coreUiOpinionItemTitle = coreUiOpinionItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiItemOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiItemOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view and uses parent only for layout params;
    // addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.core_ui_item_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiItemOpinionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id still holding that view's
    // id, skipping the constructor. For example, with the photo absent, id ends as
    // core_ui_opinion_item_author_photo and the divider, exclusive, tag and title lookups never
    // run.
    missingId: {
      id = R.id.core_ui_opinion_item_author_name;
      TextView coreUiOpinionItemAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (coreUiOpinionItemAuthorName == null) {
        break missingId;
      }

      id = R.id.core_ui_opinion_item_author_photo;
      ImageView coreUiOpinionItemAuthorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (coreUiOpinionItemAuthorPhoto == null) {
        break missingId;
      }

      // The content view is the root itself, cast rather than searched for; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout coreUiOpinionItemContent = (ConstraintLayout) rootView;

      id = R.id.core_ui_opinion_item_divider;
      View coreUiOpinionItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (coreUiOpinionItemDivider == null) {
        break missingId;
      }

      id = R.id.core_ui_opinion_item_exclusive;
      LinearLayout coreUiOpinionItemExclusive = ViewBindings.findChildViewById(rootView, id);
      if (coreUiOpinionItemExclusive == null) {
        break missingId;
      }

      id = R.id.core_ui_opinion_item_tag;
      TextView coreUiOpinionItemTag = ViewBindings.findChildViewById(rootView, id);
      if (coreUiOpinionItemTag == null) {
        break missingId;
      }

      id = R.id.core_ui_opinion_item_title;
      TextView coreUiOpinionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (coreUiOpinionItemTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so no field of the new binding is null.
      return new CoreUiItemOpinionBinding((ConstraintLayout) rootView, coreUiOpinionItemAuthorName,
          coreUiOpinionItemAuthorPhoto, coreUiOpinionItemContent, coreUiOpinionItemDivider,
          coreUiOpinionItemExclusive, coreUiOpinionItemTag, coreUiOpinionItemTitle);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
