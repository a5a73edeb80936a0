/*
 * Binds a header layout with a LinearLayout root that holds a search image and a menu image.
 * inflate creates the tree and passes it to bind. Bind resolves the two ids in order and either
 * returns a holder of both views or throws, naming the first id it could not find.
 */
package app.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.R;

public final class CoreUiHeadPlusLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coreUiHeadLogoSearch;

  @NonNull
  public final ImageView coreUiOpenMenu;

  /**
   * Only bind calls this, and only once both views have been found, which is what makes the
   * NonNull fields hold.
   */
  private CoreUiHeadPlusLogoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coreUiHeadLogoSearch, @NonNull ImageView coreUiOpenMenu) {
    this.rootView = rootView;
    this.coreUiHeadLogoSearch = coreUiHeadLogoSearch;
    this.coreUiOpenMenu = coreUiOpenMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiHeadPlusLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiHeadPlusLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here, but then attachToParent must be false, since the add below
    // dereferences parent.
    View root = inflater.inflate(R.layout.core_ui_head_plus_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiHeadPlusLogoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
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

      return new CoreUiHeadPlusLogoBinding((LinearLayout) rootView, coreUiHeadLogoSearch,
          coreUiOpenMenu);
    }
    // Reached only by a break, so id holds the lookup that failed; its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
