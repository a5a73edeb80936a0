/*
 * Gives typed access to a header view tree with a LinearLayout root and a notification container
 * and two image views inside it. The inflate methods build the tree and hand it to bind. Bind
 * looks up each child by id in a fixed order and constructs the holder only once all three are
 * found, so the fields are resolved once and then read directly.
 */
package app.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.R;

public final class CoreUiHeadLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout coreUiHeadLogoNotificationContent;

  @NonNull
  public final ImageView coreUiHeadLogoSearch;

  @NonNull
  public final ImageView coreUiOpenMenu;

  private CoreUiHeadLogoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout coreUiHeadLogoNotificationContent,
      @NonNull ImageView coreUiHeadLogoSearch, @NonNull ImageView coreUiOpenMenu) {
    this.rootView = rootView;
    this.coreUiHeadLogoNotificationContent = coreUiHeadLogoNotificationContent;
    this.coreUiHeadLogoSearch = coreUiHeadLogoSearch;
    this.coreUiOpenMenu = coreUiOpenMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiHeadLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiHeadLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that its layout params apply, and the add is
    // done below instead. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.core_ui_head_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiHeadLogoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first null lookup leaves this block, so only that id is named. If both the search and
    // menu views are absent, the message names the search view's id, not the menu's.
    missingId: {
      id = R.id.core_ui_head_logo_notification_content;
      FrameLayout coreUiHeadLogoNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (coreUiHeadLogoNotificationContent == null) {
        break missingId;
      }

      id = R.id.core_ui_head_logo_search;
      ImageView coreUiHeadLogoSearch = ViewBindings.findChildViewById(rootView, id);
      if (coreUiHeadLogoSearch == null) {
        break missingId;
      }

      id = R.id.core_ui_open_menu;
      ImageView coreUiOpenMenu = ViewBindings.findChildViewById(rootView, id);
      if (coreUiOpenMenu == null) {
        break missingId;
      }

      return new CoreUiHeadLogoBinding((LinearLayout) rootView, coreUiHeadLogoNotificationContent,
          coreUiHeadLogoSearch, coreUiOpenMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
