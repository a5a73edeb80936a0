/*
 * Holds the inflated core_ui_button_scroll layout, whose root must be a LinearLayout, and exposes
 * its button child as a typed field. inflate builds the view tree, adds it to a parent if asked,
 * and passes the layout root to bind. bind looks the button up by id and throws a
 * NullPointerException that names the id when the button is absent.
 */
package app.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.R;

/**
 * Instances come only from inflate or bind, so the button field is never null once construction
 * succeeds.
 */
public final class CoreUiButtonScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button coreUiButtonScrollButton;

  private CoreUiButtonScrollBinding(@NonNull LinearLayout rootView,
      @NonNull Button coreUiButtonScrollButton) {
    this.rootView = rootView;
    this.coreUiButtonScrollButton = coreUiButtonScrollButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiButtonScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiButtonScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the layout root itself is returned, not the parent,
    // so bind always receives the LinearLayout. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.core_ui_button_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiButtonScrollBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the missing view's id for the
    // error message.
    missingId: {
      id = R.id.core_ui_button_scroll__button;
      Button coreUiButtonScrollButton = ViewBindings.findChildViewById(rootView, id);
      if (coreUiButtonScrollButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new CoreUiButtonScrollBinding((LinearLayout) rootView, coreUiButtonScrollButton);
    }
    // getResourceName turns the numeric id into a readable package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
