/*
 * bind looks up each required view under the given root in this order: the include, nav_view, then
 * side_menu. Both inflate methods end in bind. The first lookup that finds nothing stops the
 * search and throws a NullPointerException naming that id. The drawer is the root view itself, so
 * it needs no lookup.
 */
package app.feat.containermain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.containermain.R;

import com.google.android.material.navigation.NavigationView;

/**
 * Typed references to the views of activity_content_main: the drawer, its content (an include)
 * and the navigation view holding the side menu's container.
 */
public final class ActivityContentMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; both come from the root passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The included content_main_feat_include_content, as its own binding.
   */
  @NonNull
  public final ContentMainFeatIncludeContentBinding contentMainFeatIncludeContent;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final FrameLayout sideMenu;

  private ActivityContentMainBinding(@NonNull DrawerLayout rootView,
      @NonNull ContentMainFeatIncludeContentBinding contentMainFeatIncludeContent,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView,
      @NonNull FrameLayout sideMenu) {
    this.rootView = rootView;
    this.contentMainFeatIncludeContent = contentMainFeatIncludeContent;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.sideMenu = sideMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; with attachToParent true,
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error after the block names the view that is
    // missing.
    int id;
    missingId: {
      id = R.id.content_main_feat_include_content;
      View contentMainFeatIncludeContent = ViewBindings.findChildViewById(rootView, id);
      if (contentMainFeatIncludeContent == null) {
        break missingId;
      }
      // The include is bound through its own binding, whose bind throws its own error if one of
      // its children is missing.
      ContentMainFeatIncludeContentBinding binding_contentMainFeatIncludeContent =
          ContentMainFeatIncludeContentBinding.bind(contentMainFeatIncludeContent);

      // The root carries drawer_layout itself; findChildViewById never matches the root.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.side_menu;
      FrameLayout sideMenu = ViewBindings.findChildViewById(rootView, id);
      if (sideMenu == null) {
        break missingId;
      }

      return new ActivityContentMainBinding((DrawerLayout) rootView,
          binding_contentMainFeatIncludeContent, drawerLayout, navView, sideMenu);
    }
    // Reached only through a break; getResourceName turns the id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
