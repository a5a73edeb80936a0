/*
 * Binds a header with a LinearLayout root holding back, saved and shared image views. inflate
 * builds the tree, adds it to a parent when asked, and passes it to bind. Bind checks the three
 * ids in turn and either returns a holder or throws, naming the first id that was not found.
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

public final class CoreUiHeadSaveShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coreUiHeadTitleBack;

  @NonNull
  public final ImageView coreUiHeadTitleSaved;

  @NonNull
  public final ImageView coreUiHeadTitleShared;

  /**
   * Reachable only from bind, after each of the three lookups has returned a view.
   */
  private CoreUiHeadSaveShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coreUiHeadTitleBack, @NonNull ImageView coreUiHeadTitleSaved,
      @NonNull ImageView coreUiHeadTitleShared) {
    this.rootView = rootView;
    this.coreUiHeadTitleBack = coreUiHeadTitleBack;
    this.coreUiHeadTitleSaved = coreUiHeadTitleSaved;
    this.coreUiHeadTitleShared = coreUiHeadTitleShared;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiHeadSaveShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiHeadSaveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is always the layout's own root, since attachToRoot is false; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.core_ui_head_save_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiHeadSaveShareBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // For a root holding only the back and shared views, the saved lookup breaks out and its id is
    // the one reported.
    missingId: {
      id = R.id.core_ui_head_title_back;
      ImageView coreUiHeadTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (coreUiHeadTitleBack == null) {
        break missingId;
      }

      id = R.id.core_ui_head_title_saved;
      ImageView coreUiHeadTitleSaved = ViewBindings.findChildViewById(rootView, id);
      if (coreUiHeadTitleSaved == null) {
        break missingId;
      }

      id = R.id.core_ui_head_title_shared;
      ImageView coreUiHeadTitleShared = ViewBindings.findChildViewById(rootView, id);
      if (coreUiHeadTitleShared == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CoreUiHeadSaveShareBinding((LinearLayout) rootView, coreUiHeadTitleBack,
          coreUiHeadTitleSaved, coreUiHeadTitleShared);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
