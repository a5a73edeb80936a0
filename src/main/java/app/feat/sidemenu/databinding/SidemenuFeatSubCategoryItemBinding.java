/*
 * Binds the sidemenu_feat_sub_category_item layout, whose root must be a LinearLayout, and exposes
 * its single required TextView child. inflate creates the layout and forwards its root to bind.
 * bind either returns a complete binding or throws when the label is absent.
 */
package app.feat.sidemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.sidemenu.R;

/**
 * A view binding for the [sidemenu_feat_sub_category_item.xml] file.
 */
public final class SidemenuFeatSubCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sideMenuSectionLabel;

  private SidemenuFeatSubCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sideMenuSectionLabel) {
    this.rootView = rootView;
    this.sideMenuSectionLabel = sideMenuSectionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidemenuFeatSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidemenuFeatSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent only as the source of layout params; adding to it happens next, and
    // only on request.
    View root = inflater.inflate(R.layout.sidemenu_feat_sub_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidemenuFeatSubCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the label's ID, which the lines after the block turn into an error
    // message.
    missingId: {
      id = R.id.side_menu_section_label;
      TextView sideMenuSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuSectionLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new SidemenuFeatSubCategoryItemBinding((LinearLayout) rootView, sideMenuSectionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
