/*
 * Holds the inflated core_ui_form_input_edit layout and exposes a label TextView and an editable
 * EditText value, under a LinearLayout root. It uses the same two ids as the read-only form input
 * layout, but types the value as EditText. inflate creates the tree, optionally attaches it to a
 * parent, and passes the layout root to bind. bind resolves both ids and throws a
 * NullPointerException naming the first one missing.
 */
package app.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.R;

public final class CoreUiFormInputEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coreUiFormInputLabel;

  @NonNull
  public final EditText coreUiFormInputValue;

  private CoreUiFormInputEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coreUiFormInputLabel, @NonNull EditText coreUiFormInputValue) {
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
  public static CoreUiFormInputEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiFormInputEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so the returned view is the layout root; when attachToParent is true,
    // the view is added separately, which needs a non-null parent.
    View root = inflater.inflate(R.layout.core_ui_form_input_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiFormInputEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label is looked up before the value, so if both are missing, the label's id is reported.
    missingId: {
      id = R.id.core_ui_form_input_label;
      TextView coreUiFormInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (coreUiFormInputLabel == null) {
        break missingId;
      }

      id = R.id.core_ui_form_input_value;
      // If a view with this id exists but is not an EditText, the assignment throws
      // ClassCastException instead of reaching the null check.
      EditText coreUiFormInputValue = ViewBindings.findChildViewById(rootView, id);
      if (coreUiFormInputValue == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new CoreUiFormInputEditBinding((LinearLayout) rootView, coreUiFormInputLabel,
          coreUiFormInputValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
