/*
 * Holds the inflated core_ui_form_input layout and exposes a label TextView and a value TextView,
 * under a LinearLayout root. inflate creates the view tree, optionally adds it to a parent, and
 * passes the root to bind. bind resolves both children by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package app.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.R;

public final class CoreUiFormInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coreUiFormInputLabel;

  /**
   * Read-only value field; the editable layout binds the same id as an EditText.
   */
  @NonNull
  public final TextView coreUiFormInputValue;

  private CoreUiFormInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coreUiFormInputLabel, @NonNull TextView coreUiFormInputValue) {
    this.rootView = rootView;
    this.coreUiFormInputLabel = coreUiFormInputLabel;
    this.coreUiFormInputValue = coreUiFormInputValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiFormInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiFormInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so bind gets the layout root; attaching to parent happens only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.core_ui_form_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiFormInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label is checked before the value, so if both are absent, the label's id is the one
    // reported.
    missingId: {
      id = R.id.core_ui_form_input_label;
      TextView coreUiFormInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (coreUiFormInputLabel == null) {
        break missingId;
      }

      id = R.id.core_ui_form_input_value;
      TextView coreUiFormInputValue = ViewBindings.findChildViewById(rootView, id);
      if (coreUiFormInputValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new CoreUiFormInputBinding((LinearLayout) rootView, coreUiFormInputLabel,
          coreUiFormInputValue);
    }
    // Converts the recorded id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
