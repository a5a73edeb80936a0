/*
 * Binds the core_ui_progress_scroll layout, a LinearLayout holding one required ProgressBar.
 * inflate creates the tree and passes it to bind, which looks up the bar by id and builds the
 * binding or throws naming that id. The caller shows or hides the bar through the public field.
 */
package app.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.R;

public final class CoreUiProgressScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar coreUiProgressScroll;

  private CoreUiProgressScrollBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar coreUiProgressScroll) {
    this.rootView = rootView;
    this.coreUiProgressScroll = coreUiProgressScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiProgressScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiProgressScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below attaches on request, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.core_ui_progress_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiProgressScrollBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // With one lookup, a break always leaves id as core_ui_progress_scroll.
    missingId: {
      id = R.id.core_ui_progress_scroll;
      // The generic lookup casts to ProgressBar, so a view with this id of another type throws
      // ClassCastException rather than breaking out.
      ProgressBar coreUiProgressScroll = ViewBindings.findChildViewById(rootView, id);
      if (coreUiProgressScroll == null) {
        break missingId;
      }

      return new CoreUiProgressScrollBinding((LinearLayout) rootView, coreUiProgressScroll);
    }
    // Reached only after the break; the id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
