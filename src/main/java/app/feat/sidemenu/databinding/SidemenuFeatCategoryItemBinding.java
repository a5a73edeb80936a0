/*
 * Wraps one inflated sidemenu_feat_category_item layout with typed references to its divider, icon
 * and label views and to its root. inflate builds the layout and passes its root to bind. bind
 * resolves the three children by ID and fails with an exception naming the first one absent.
 */
package app.feat.sidemenu.databinding;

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

import app.feat.sidemenu.R;

/**
 * A view binding for the [sidemenu_feat_category_item.xml] file.
 */
public final class SidemenuFeatCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View sideMenuCategoryItemDivider;

  @NonNull
  public final ImageView sideMenuCategoryItemIcon;

  @NonNull
  public final TextView sideMenuCategoryItemLabel;

  /**
   * Refers to the same view as rootView, because bind assigns it from the root instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout sideMenuCategoryItemRoot;

  private SidemenuFeatCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull View sideMenuCategoryItemDivider, @NonNull ImageView sideMenuCategoryItemIcon,
      @NonNull TextView sideMenuCategoryItemLabel,
      @NonNull LinearLayout sideMenuCategoryItemRoot) {
    this.rootView = rootView;
    this.sideMenuCategoryItemDivider = sideMenuCategoryItemDivider;
    this.sideMenuCategoryItemIcon = sideMenuCategoryItemIcon;
    this.sideMenuCategoryItemLabel = sideMenuCategoryItemLabel;
    this.sideMenuCategoryItemRoot = sideMenuCategoryItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidemenuFeatCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidemenuFeatCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the item root; a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.sidemenu_feat_category_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidemenuFeatCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds exactly the ID that was not
    // found, for the message below.
    missingId: {
      id = R.id.side_menu_category_item_divider;
      View sideMenuCategoryItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuCategoryItemDivider == null) {
        break missingId;
      }

      id = R.id.side_menu_category_item_icon;
      ImageView sideMenuCategoryItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuCategoryItemIcon == null) {
        break missingId;
      }

      id = R.id.side_menu_category_item_label;
      TextView sideMenuCategoryItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuCategoryItemLabel == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so both fields point at one view, and the cast
      // fails with ClassCastException when rootView is not a LinearLayout.
      LinearLayout sideMenuCategoryItemRoot = (LinearLayout) rootView;

      return new SidemenuFeatCategoryItemBinding((LinearLayout) rootView,
          sideMenuCategoryItemDivider, sideMenuCategoryItemIcon, sideMenuCategoryItemLabel,
          sideMenuCategoryItemRoot);
    }
    // Resolves the failing ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
