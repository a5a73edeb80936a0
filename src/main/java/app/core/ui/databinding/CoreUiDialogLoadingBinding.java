/*
 * Holds the inflated core_ui_dialog_loading layout and exposes three children: two TextViews and a
 * ProgressBar, under a LinearLayout root. inflate creates the tree, attaches it to a parent when
 * asked, and always hands the layout root to bind. bind resolves the children in a fixed order and
 * throws a NullPointerException naming the first id that is not found.
 */
package app.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.R;

public final class CoreUiDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextView found under the id core_ui_progress_screen_button; it is typed as TextView, not
   * Button.
   */
  @NonNull
  public final TextView coreUiProgressScreenButton;

  @NonNull
  public final TextView coreUiProgressScreenMessage;

  @NonNull
  public final ProgressBar coreUiProgressScreenProgressBar;

  private CoreUiDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coreUiProgressScreenButton,
      @NonNull TextView coreUiProgressScreenMessage,
      @NonNull ProgressBar coreUiProgressScreenProgressBar) {
    this.rootView = rootView;
    this.coreUiProgressScreenButton = coreUiProgressScreenButton;
    this.coreUiProgressScreenMessage = coreUiProgressScreenMessage;
    this.coreUiProgressScreenProgressBar = coreUiProgressScreenProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so the returned view is the layout root, not the parent; attaching is
    // done by hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.core_ui_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiDialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order button, message, progress bar, so when several are missing, only
    // the first one's id is reported.
    missingId: {
      id = R.id.core_ui_progress_screen_button;
      TextView coreUiProgressScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (coreUiProgressScreenButton == null) {
        break missingId;
      }

      id = R.id.core_ui_progress_screen_message;
      TextView coreUiProgressScreenMessage = ViewBindings.findChildViewById(rootView, id);
      if (coreUiProgressScreenMessage == null) {
        break missingId;
      }

      id = R.id.core_ui_progress_screen_progress_bar;
      // Returns null when the id is absent and throws ClassCastException when the view found is
      // not a ProgressBar.
      ProgressBar coreUiProgressScreenProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (coreUiProgressScreenProgressBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new CoreUiDialogLoadingBinding((LinearLayout) rootView, coreUiProgressScreenButton,
          coreUiProgressScreenMessage, coreUiProgressScreenProgressBar);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
