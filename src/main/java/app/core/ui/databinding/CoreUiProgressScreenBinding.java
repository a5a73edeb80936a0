/*
 * Binds the core_ui_progress_screen layout, a LinearLayout with a button text, a message text and
 * a progress bar. inflate builds the tree and delegates to bind. bind finds the three views by id
 * in order and either builds the binding or throws naming the first missing id. Callers toggle and
 * fill the views through the fields.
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

public final class CoreUiProgressScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so bind requires the view with this id to be a TextView even though it acts
   * as a button.
   */
  @NonNull
  public final TextView coreUiProgressScreenButton;

  @NonNull
  public final TextView coreUiProgressScreenMessage;

  @NonNull
  public final ProgressBar coreUiProgressScreenProgressBar;

  private CoreUiProgressScreenBinding(@NonNull LinearLayout rootView,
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
  public static CoreUiProgressScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiProgressScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater use parent only for layout params; the explicit addView attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.core_ui_progress_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiProgressScreenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The first missing view breaks out with id set to it. For example, a layout with a button and
    // message but no progress bar leaves id as core_ui_progress_screen_progress_bar.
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
      ProgressBar coreUiProgressScreenProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (coreUiProgressScreenProgressBar == null) {
        break missingId;
      }

      // All three lookups succeeded, so every field is non-null; a root that is not a LinearLayout
      // throws ClassCastException.
      return new CoreUiProgressScreenBinding((LinearLayout) rootView, coreUiProgressScreenButton,
          coreUiProgressScreenMessage, coreUiProgressScreenProgressBar);
    }
    // Only a break reaches this point; getResourceName gives the readable form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
