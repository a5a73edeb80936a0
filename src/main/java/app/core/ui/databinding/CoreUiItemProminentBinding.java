/*
 * Binds the core_ui_item_prominent layout, a LinearLayout whose nine required children cover a
 * breaking news banner and its text, an exclusive marker, an image with a background view, a
 * labels container, a saved icon, a tag and a title. The inflate overloads produce the view tree
 * and always finish in bind. bind looks up each child by id in a fixed order and only builds the
 * binding when every one is present. A missing view ends the call with a NullPointerException
 * naming its resource id. The binding keeps these references in final fields and holds no other
 * state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.R;

public final class CoreUiItemProminentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container of the breaking news label; its text child is bound separately as
   * coreUiProminentItemBreakingnewsText.
   */
  @NonNull
  public final LinearLayout coreUiProminentItemBreakingnews;

  @NonNull
  public final TextView coreUiProminentItemBreakingnewsText;

  @NonNull
  public final LinearLayout coreUiProminentItemExclusive;

  @NonNull
  public final ImageView coreUiProminentItemImage;

  /**
   * Bound as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View coreUiProminentItemImageBg;

  @NonNull
  public final LinearLayout coreUiProminentItemLabelsContainer;

  @NonNull
  public final ImageView coreUiProminentItemSaved;

  @NonNull
  public final TextView coreUiProminentItemTag;

  @NonNull
  public final TextView coreUiProminentItemTitle;

  private CoreUiItemProminentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coreUiProminentItemBreakingnews,
      @NonNull TextView coreUiProminentItemBreakingnewsText,
      @NonNull LinearLayout coreUiProminentItemExclusive,
      @NonNull ImageView coreUiProminentItemImage, @NonNull View coreUiProminentItemImageBg,
      @NonNull LinearLayout coreUiProminentItemLabelsContainer,
      @NonNull ImageView coreUiProminentItemSaved, @NonNull TextView coreUiProminentItemTag,
      @NonNull TextView coreUiProminentItemTitle) {
    this.rootView = rootView;
    this.coreUiProminentItemBreakingnews = coreUiProminentItemBreakingnews;
    this.coreUiProminentItemBreakingnewsText = coreUiProminentItemBreakingnewsText;
    this.coreUiProminentItemExclusive = coreUiProminentItemExclusive;
    this.coreUiProminentItemImage = coreUiProminentItemImage;
    this.coreUiProminentItemImageBg = coreUiProminentItemImageBg;
    this.coreUiProminentItemLabelsContainer = coreUiProminentItemLabelsContainer;
    this.coreUiProminentItemSaved = coreUiProminentItemSaved;
    this.coreUiProminentItemTag = coreUiProminentItemTag;
    this.coreUiProminentItemTitle = coreUiProminentItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiItemProminentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiItemProminentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater only borrows parent for layout params; addView below attaches on
    // request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.core_ui_item_prominent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiItemProminentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Nine lookups run in order inside the labelled block; the first null breaks out with id
    // pointing to it. For example, if the banner container exists but its text does not, id ends
    // as core_ui_prominent_item_breakingnews_text and the seven later lookups are skipped.
    missingId: {
      id = R.id.core_ui_prominent_item_breakingnews;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // LinearLayout throws ClassCastException rather than breaking out.
      LinearLayout coreUiProminentItemBreakingnews = ViewBindings.findChildViewById(rootView, id);
      if (coreUiProminentItemBreakingnews == null) {
        break missingId;
      }

      id = R.id.core_ui_prominent_item_breakingnews_text;
      TextView coreUiProminentItemBreakingnewsText = ViewBindings.findChildViewById(rootView, id);
      if (coreUiProminentItemBreakingnewsText == null) {
        break missingId;
      }

      id = R.id.core_ui_prominent_item_exclusive;
      LinearLayout coreUiProminentItemExclusive = ViewBindings.findChildViewById(rootView, id);
      if (coreUiProminentItemExclusive == null) {
        break missingId;
      }

      id = R.id.core_ui_prominent_item_image;
      ImageView coreUiProminentItemImage = ViewBindings.findChildViewById(rootView, id);
      if (coreUiProminentItemImage == null) {
        break missingId;
      }

      // Unlike the other lookups, this one accepts any View subclass, so only a missing id can
      // fail it.
      id = R.id.core_ui_prominent_item_image_bg;
      View coreUiProminentItemImageBg = ViewBindings.findChildViewById(rootView, id);
      if (coreUiProminentItemImageBg == null) {
        break missingId;
      }

      id = R.id.core_ui_prominent_item_labels_container;
      LinearLayout coreUiProminentItemLabelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (coreUiProminentItemLabelsContainer == null) {
        break missingId;
      }

      id = R.id.core_ui_prominent_item_saved;
      ImageView coreUiProminentItemSaved = ViewBindings.findChildViewById(rootView, id);
      if (coreUiProminentItemSaved == null) {
        break missingId;
      }

      id = R.id.core_ui_prominent_item_tag;
      TextView coreUiProminentItemTag = ViewBindings.findChildViewById(rootView, id);
      if (coreUiProminentItemTag == null) {
        break missingId;
      }

      id = R.id.core_ui_prominent_item_title;
      TextView coreUiProminentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (coreUiProminentItemTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new CoreUiItemProminentBinding((LinearLayout) rootView, coreUiProminentItemBreakingnews,
          coreUiProminentItemBreakingnewsText, coreUiProminentItemExclusive,
          coreUiProminentItemImage, coreUiProminentItemImageBg, coreUiProminentItemLabelsContainer,
          coreUiProminentItemSaved, coreUiProminentItemTag, coreUiProminentItemTitle);
    }
    // Only reachable after a break; the id of the first missing view is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
