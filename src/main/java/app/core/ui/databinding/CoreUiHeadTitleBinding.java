/*
 * Binds a title header with a LinearLayout root that holds a title text, a notification container
 * and two AppCompatImageView views. The inflate methods produce the tree and delegate to bind.
 * Bind resolves the four ids in a fixed order and constructs the holder only when all are present;
 * the first absent id ends the search and is reported in an exception.
 */
package app.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.R;

public final class CoreUiHeadTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coreUiHeadTitle;

  /**
   * Typed as AppCompatImageView, so the view bind finds for this id must be that class or a
   * subclass. A plain ImageView makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView coreUiOpenMenu;

  @NonNull
  public final FrameLayout coreUiOpenNotification;

  @NonNull
  public final AppCompatImageView coreUiOpenSearch;

  private CoreUiHeadTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coreUiHeadTitle, @NonNull AppCompatImageView coreUiOpenMenu,
      @NonNull FrameLayout coreUiOpenNotification, @NonNull AppCompatImageView coreUiOpenSearch) {
    this.rootView = rootView;
    this.coreUiHeadTitle = coreUiHeadTitle;
    this.coreUiOpenMenu = coreUiOpenMenu;
    this.coreUiOpenNotification = coreUiOpenNotification;
    this.coreUiOpenSearch = coreUiOpenSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiHeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing here adds it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent depends on attachToRoot being false here.
    View root = inflater.inflate(R.layout.core_ui_head_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiHeadTitleBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The title text is checked first, so a root missing every child reports the title id.
    missingId: {
      id = R.id.core_ui_head_title;
      TextView coreUiHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (coreUiHeadTitle == null) {
        break missingId;
      }

      id = R.id.core_ui_open_menu;
      AppCompatImageView coreUiOpenMenu = ViewBindings.findChildViewById(rootView, id);
      if (coreUiOpenMenu == null) {
        break missingId;
      }

      id = R.id.core_ui_open_notification;
      FrameLayout coreUiOpenNotification = ViewBindings.findChildViewById(rootView, id);
      if (coreUiOpenNotification == null) {
        break missingId;
      }

      id = R.id.core_ui_open_search;
      AppCompatImageView coreUiOpenSearch = ViewBindings.findChildViewById(rootView, id);
      if (coreUiOpenSearch == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded; the cast requires a LinearLayout root.
      return new CoreUiHeadTitleBinding((LinearLayout) rootView, coreUiHeadTitle, coreUiOpenMenu,
          coreUiOpenNotification, coreUiOpenSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
