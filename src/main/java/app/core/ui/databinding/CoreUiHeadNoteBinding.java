/*
 * Binds a note header whose ConstraintLayout root holds four image views. The layout is either
 * inflated by the inflate methods or supplied by the caller to bind. Bind finds each child id in
 * order and builds the holder only if none is missing; otherwise it throws and names the first id
 * not found. After that, the holder returns the same views on every access without further
 * lookups.
 */
package app.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.R;

public final class CoreUiHeadNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coreUiHeadTitleBack;

  @NonNull
  public final ImageView coreUiHeadTitleChangeSize;

  @NonNull
  public final ImageView coreUiHeadTitleSaved;

  @NonNull
  public final ImageView coreUiHeadTitleShared;

  /**
   * Private so that instances come only from bind, after every view has been checked as non-null.
   */
  private CoreUiHeadNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coreUiHeadTitleBack, @NonNull ImageView coreUiHeadTitleChangeSize,
      @NonNull ImageView coreUiHeadTitleSaved, @NonNull ImageView coreUiHeadTitleShared) {
    this.rootView = rootView;
    this.coreUiHeadTitleBack = coreUiHeadTitleBack;
    this.coreUiHeadTitleChangeSize = coreUiHeadTitleChangeSize;
    this.coreUiHeadTitleSaved = coreUiHeadTitleSaved;
    this.coreUiHeadTitleShared = coreUiHeadTitleShared;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiHeadNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating a detached root; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiHeadNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a ConstraintLayout, because bind casts it to one.
    View root = inflater.inflate(R.layout.core_ui_head_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiHeadNoteBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the order back, change size, saved, shared. If change size and shared are
    // both absent, the exception names the change size id, because that lookup breaks first.
    missingId: {
      id = R.id.core_ui_head_title_back;
      ImageView coreUiHeadTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (coreUiHeadTitleBack == null) {
        break missingId;
      }

      id = R.id.core_ui_head_title_change_size;
      ImageView coreUiHeadTitleChangeSize = ViewBindings.findChildViewById(rootView, id);
      if (coreUiHeadTitleChangeSize == null) {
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

      // The cast fails with ClassCastException when bind receives a root of any other view type.
      return new CoreUiHeadNoteBinding((ConstraintLayout) rootView, coreUiHeadTitleBack,
          coreUiHeadTitleChangeSize, coreUiHeadTitleSaved, coreUiHeadTitleShared);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
