/*
 * Gives typed access to the six required views of home_frag_note_item, one of which is a second
 * LinearLayout besides the root. inflate() creates the view tree and delegates to bind(), the only
 * place views are resolved. bind() returns a binding only when all six ids are found and throws
 * otherwise, so no field is ever null.
 */
package app.feat.home.databinding;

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

import app.feat.home.R;

/**
 * Binds home_frag_note_item: a divider above the row, then a content block with the tag, title,
 * caption and save icon, all found by id beneath the LinearLayout root.
 */
public final class HomeFragNoteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeFragNoteItemContent;

  /**
   * This is a LinearLayout distinct from the root. A view under this id of another type makes
   * bind() throw ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final LinearLayout homeFragNoteItemContentRoot;

  /**
   * Typed as plain View, so any view class under this id binds.
   */
  @NonNull
  public final View homeFragNoteItemDivider;

  @NonNull
  public final ImageView homeFragNoteItemIsSave;

  @NonNull
  public final TextView homeFragNoteItemTag;

  @NonNull
  public final TextView homeFragNoteItemTitle;

  private HomeFragNoteItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeFragNoteItemContent, @NonNull LinearLayout homeFragNoteItemContentRoot,
      @NonNull View homeFragNoteItemDivider, @NonNull ImageView homeFragNoteItemIsSave,
      @NonNull TextView homeFragNoteItemTag, @NonNull TextView homeFragNoteItemTitle) {
    this.rootView = rootView;
    this.homeFragNoteItemContent = homeFragNoteItemContent;
    this.homeFragNoteItemContentRoot = homeFragNoteItemContentRoot;
    this.homeFragNoteItemDivider = homeFragNoteItemDivider;
    this.homeFragNoteItemIsSave = homeFragNoteItemIsSave;
    this.homeFragNoteItemTag = homeFragNoteItemTag;
    this.homeFragNoteItemTitle = homeFragNoteItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, so the row gets default
    // params when a container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching is done
    // separately so the returned root is the row itself. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_frag_note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragNoteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Views are checked in a fixed order and the first missing one ends the block. For example,
      // if both content and title are missing, only content is reported.
      id = R.id.home_frag_note_item_content;
      TextView homeFragNoteItemContent = ViewBindings.findChildViewById(rootView, id);
      if (homeFragNoteItemContent == null) {
        break missingId;
      }

      id = R.id.home_frag_note_item_content_root;
      LinearLayout homeFragNoteItemContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeFragNoteItemContentRoot == null) {
        break missingId;
      }

      id = R.id.home_frag_note_item_divider;
      View homeFragNoteItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (homeFragNoteItemDivider == null) {
        break missingId;
      }

      id = R.id.home_frag_note_item_is_save;
      ImageView homeFragNoteItemIsSave = ViewBindings.findChildViewById(rootView, id);
      if (homeFragNoteItemIsSave == null) {
        break missingId;
      }

      id = R.id.home_frag_note_item_tag;
      TextView homeFragNoteItemTag = ViewBindings.findChildViewById(rootView, id);
      if (homeFragNoteItemTag == null) {
        break missingId;
      }

      id = R.id.home_frag_note_item_title;
      TextView homeFragNoteItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeFragNoteItemTitle == null) {
        break missingId;
      }

      // The unchecked cast expects a LinearLayout root. Any other root type throws
      // ClassCastException here, even after all six lookups succeed.
      return new HomeFragNoteItemBinding((LinearLayout) rootView, homeFragNoteItemContent,
          homeFragNoteItemContentRoot, homeFragNoteItemDivider, homeFragNoteItemIsSave,
          homeFragNoteItemTag, homeFragNoteItemTitle);
    }
    // Reached only by a break. id still holds the failed lookup, and getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
