/*
 * Holds typed references to the five required views of content_main_feat_include_content under its
 * LinearLayout root. inflate() builds the view tree and hands it to bind(), which looks up each
 * view by id. bind() calls the private constructor only after all five are found, so no public
 * field is ever null.
 */
package app.feat.containermain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.containermain.R;

import com.ismaeldivita.chipnavigation.ChipNavigationBar;

/**
 * Typed references to the views of content_main_feat_include_content, the content half of
 * activity_content_main (header, fragment host, flag and bottom bar).
 */
public final class ContentMainFeatIncludeContentBinding implements ViewBinding {
  /**
   * bind() casts whatever view it is given to LinearLayout, so a layout with another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentMainFlagInformation;

  @NonNull
  public final ChipNavigationBar contentMainFeatMenuBottom;

  @NonNull
  public final FrameLayout mainHeader2;

  @NonNull
  public final FrameLayout menuMainBottom;

  @NonNull
  public final FrameLayout navHostFragment;

  private ContentMainFeatIncludeContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentMainFlagInformation,
      @NonNull ChipNavigationBar contentMainFeatMenuBottom, @NonNull FrameLayout mainHeader2,
      @NonNull FrameLayout menuMainBottom, @NonNull FrameLayout navHostFragment) {
    this.rootView = rootView;
    this.contentMainFlagInformation = contentMainFlagInformation;
    this.contentMainFeatMenuBottom = contentMainFeatMenuBottom;
    this.mainHeader2 = mainHeader2;
    this.menuMainBottom = menuMainBottom;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes, so the root gets default
   * params when it is later added to a container.
   */
  @NonNull
  public static ContentMainFeatIncludeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainFeatIncludeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching happens
    // separately so that bind() always receives the layout's own root. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_main_feat_include_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainFeatIncludeContentBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first missing view ends the block. Later views are
      // not checked, so one failure reports just one id.
      id = R.id.content_main_flag_information;
      TextView contentMainFlagInformation = ViewBindings.findChildViewById(rootView, id);
      if (contentMainFlagInformation == null) {
        break missingId;
      }

      id = R.id.content_main_feat_menu_bottom;
      ChipNavigationBar contentMainFeatMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentMainFeatMenuBottom == null) {
        break missingId;
      }

      id = R.id.main_header_2;
      FrameLayout mainHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader2 == null) {
        break missingId;
      }

      id = R.id.menu_main_bottom;
      FrameLayout menuMainBottom = ViewBindings.findChildViewById(rootView, id);
      if (menuMainBottom == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FrameLayout navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ContentMainFeatIncludeContentBinding((LinearLayout) rootView,
          contentMainFlagInformation, contentMainFeatMenuBottom, mainHeader2, menuMainBottom,
          navHostFragment);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
