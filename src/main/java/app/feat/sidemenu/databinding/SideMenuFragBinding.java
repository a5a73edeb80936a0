/*
 * Holds typed references to the views of the side_menu_frag layout, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree from that layout and hand its root
 * to bind. bind looks up each required child by ID and only then calls the private constructor, so
 * a binding is either fully populated or never created. Callers may also call bind directly on a
 * view they inflated themselves, but that root must be a LinearLayout because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.sidemenu.R;

/**
 * A view binding for the [side_menu_frag.xml] file.
 */
public final class SideMenuFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sideMenuIvClose;

  @NonNull
  public final TextView sideMenuLabelPolitical;

  @NonNull
  public final TextView sideMenuLabelTerms;

  @NonNull
  public final RecyclerView sideMenuRvCategories;

  @NonNull
  public final TextView sideMenuRvCategoriesOther;

  @NonNull
  public final RecyclerView sideMenuRvSubCategories;

  @NonNull
  public final TextView sideMenuRvSubCategoriesOther;

  @NonNull
  public final LinearLayout sideMenuSalaPlus;

  @NonNull
  public final TextView sideMenuSubscribe;

  /**
   * Private so instances come only from bind, which has already found every argument; the
   * references are stored without further checks.
   */
  private SideMenuFragBinding(@NonNull LinearLayout rootView,
          @NonNull ImageView sideMenuIvClose, @NonNull TextView sideMenuLabelPolitical,
          @NonNull TextView sideMenuLabelTerms, @NonNull RecyclerView sideMenuRvCategories,
          @NonNull TextView sideMenuRvCategoriesOther,
          @NonNull RecyclerView sideMenuRvSubCategories,
          @NonNull TextView sideMenuRvSubCategoriesOther, @NonNull LinearLayout sideMenuSalaPlus,
          @NonNull TextView sideMenuSubscribe) {
    this.rootView = rootView;
    this.sideMenuIvClose = sideMenuIvClose;
    this.sideMenuLabelPolitical = sideMenuLabelPolitical;
    this.sideMenuLabelTerms = sideMenuLabelTerms;
    this.sideMenuRvCategories = sideMenuRvCategories;
    this.sideMenuRvCategoriesOther = sideMenuRvCategoriesOther;
    this.sideMenuRvSubCategories = sideMenuRvSubCategories;
    this.sideMenuRvSubCategoriesOther = sideMenuRvSubCategoriesOther;
    this.sideMenuSalaPlus = sideMenuSalaPlus;
    this.sideMenuSubscribe = sideMenuSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuFragBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params cannot be resolved against any container until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the returned
    // view is the layout's own root rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.side_menu_frag, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuFragBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup, so a break leaves it holding the first missing
    // view's ID and control falls to the error path; success returns from inside the block.
    missingId: {
      id = R.id.side_menu_iv_close;
      // The lookups run in a fixed order, so when several views are missing only the first in this
      // order is reported.
      ImageView sideMenuIvClose = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuIvClose == null) {
        break missingId;
      }

      id = R.id.side_menu_label_political;
      TextView sideMenuLabelPolitical = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuLabelPolitical == null) {
        break missingId;
      }

      id = R.id.side_menu_label_terms;
      TextView sideMenuLabelTerms = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuLabelTerms == null) {
        break missingId;
      }

      id = R.id.side_menu_rv_categories;
      RecyclerView sideMenuRvCategories = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuRvCategories == null) {
        break missingId;
      }

      id = R.id.side_menu_rv_categories_other;
      TextView sideMenuRvCategoriesOther = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuRvCategoriesOther == null) {
        break missingId;
      }

      id = R.id.side_menu_rv_sub_categories;
      RecyclerView sideMenuRvSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuRvSubCategories == null) {
        break missingId;
      }

      id = R.id.side_menu_rv_sub_categories_other;
      TextView sideMenuRvSubCategoriesOther = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuRvSubCategoriesOther == null) {
        break missingId;
      }

      id = R.id.side_menu_sala_plus;
      LinearLayout sideMenuSalaPlus = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuSalaPlus == null) {
        break missingId;
      }

      id = R.id.side_menu_subscribe;
      TextView sideMenuSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuSubscribe == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new SideMenuFragBinding((LinearLayout) rootView, sideMenuIvClose, sideMenuLabelPolitical,
          sideMenuLabelTerms, sideMenuRvCategories, sideMenuRvCategoriesOther,
          sideMenuRvSubCategories, sideMenuRvSubCategoriesOther, sideMenuSalaPlus,
          sideMenuSubscribe);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // an exception is thrown instead of a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
