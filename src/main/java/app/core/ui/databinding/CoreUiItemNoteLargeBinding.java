/*
 * Binds a large note item whose LinearLayout root holds an image and its background view, camera
 * and saved icons, tag and title texts, and three nested LinearLayout groups. Inflation hands the
 * tree to bind. Bind resolves nine child ids in a fixed order and builds the holder only when
 * every one is found; the first absent id ends the search and is named in the thrown exception.
 * After construction, the fields give direct access to those views with no further lookups.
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

public final class CoreUiItemNoteLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout coreUiProminentItemBreakingnews;

  @NonNull
  public final ImageView coreUiProminentItemCamera;

  @NonNull
  public final LinearLayout coreUiProminentItemExclusive;

  @NonNull
  public final ImageView coreUiProminentItemImage;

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

  /**
   * Arguments follow the lookup order in bind, and every one is non-null when bind calls this.
   */
  private CoreUiItemNoteLargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coreUiProminentItemBreakingnews,
      @NonNull ImageView coreUiProminentItemCamera,
      @NonNull LinearLayout coreUiProminentItemExclusive,
      @NonNull ImageView coreUiProminentItemImage, @NonNull View coreUiProminentItemImageBg,
      @NonNull LinearLayout coreUiProminentItemLabelsContainer,
      @NonNull ImageView coreUiProminentItemSaved, @NonNull TextView coreUiProminentItemTag,
      @NonNull TextView coreUiProminentItemTitle) {
    this.rootView = rootView;
    this.coreUiProminentItemBreakingnews = coreUiProminentItemBreakingnews;
    this.coreUiProminentItemCamera = coreUiProminentItemCamera;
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
  public static CoreUiItemNoteLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no container layout params; the caller adds getRoot where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiItemNoteLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot false keeps the returned view as
    // the item's root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.core_ui_item_note_large, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiItemNoteLargeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Nine lookups run in order. If the image and the title are both absent, the image lookup
    // breaks first and only its id is reported, so the missing title surfaces only on a later
    // call.
    missingId: {
      id = R.id.core_ui_prominent_item_breakingnews;
      LinearLayout coreUiProminentItemBreakingnews = ViewBindings.findChildViewById(rootView, id);
      if (coreUiProminentItemBreakingnews == null) {
        break missingId;
      }

      id = R.id.core_ui_prominent_item_camera;
      ImageView coreUiProminentItemCamera = ViewBindings.findChildViewById(rootView, id);
      if (coreUiProminentItemCamera == null) {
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

      id = R.id.core_ui_prominent_item_image_bg;
      // Typed as plain View, so this check fails only when nothing with the id exists among the
      // root's children, not when the view's type differs.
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

      // The root cast happens only after every child check. A non-LinearLayout root with all
      // children present therefore fails here with ClassCastException rather than with the
      // missing-view exception.
      return new CoreUiItemNoteLargeBinding((LinearLayout) rootView, coreUiProminentItemBreakingnews,
          coreUiProminentItemCamera, coreUiProminentItemExclusive, coreUiProminentItemImage,
          coreUiProminentItemImageBg, coreUiProminentItemLabelsContainer,
          coreUiProminentItemSaved, coreUiProminentItemTag, coreUiProminentItemTitle);
    }
    // id still holds the lookup that broke, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
