/*
 * Binds a printer header whose ConstraintLayout root holds a pagination container, before and
 * after images, a page number text, and back, saved and shared images. The inflate methods create
 * the tree, optionally add it to a parent, and hand it to bind. Bind looks up all seven children
 * by id in a fixed order and builds the holder only when every lookup succeeds. A failed lookup
 * ends the search at once and raises an exception naming that id, so later children are not
 * checked.
 */
package app.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.R;

public final class CoreUiHeadPrinterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containersPagination;

  @NonNull
  public final ImageView coreUiHeadButtonFragAfter;

  @NonNull
  public final ImageView coreUiHeadButtonFragBefore;

  @NonNull
  public final TextView coreUiHeadTextPageNumber;

  @NonNull
  public final ImageView coreUiHeadTitleBack;

  @NonNull
  public final ImageView coreUiHeadTitleSaved;

  @NonNull
  public final ImageView coreUiHeadTitleShared;

  /**
   * Takes the views in the same order bind resolves them. All must be non-null, and bind ensures
   * this before calling.
   */
  private CoreUiHeadPrinterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containersPagination,
      @NonNull ImageView coreUiHeadButtonFragAfter, @NonNull ImageView coreUiHeadButtonFragBefore,
      @NonNull TextView coreUiHeadTextPageNumber, @NonNull ImageView coreUiHeadTitleBack,
      @NonNull ImageView coreUiHeadTitleSaved, @NonNull ImageView coreUiHeadTitleShared) {
    this.rootView = rootView;
    this.containersPagination = containersPagination;
    this.coreUiHeadButtonFragAfter = coreUiHeadButtonFragAfter;
    this.coreUiHeadButtonFragBefore = coreUiHeadButtonFragBefore;
    this.coreUiHeadTextPageNumber = coreUiHeadTextPageNumber;
    this.coreUiHeadTitleBack = coreUiHeadTitleBack;
    this.coreUiHeadTitleSaved = coreUiHeadTitleSaved;
    this.coreUiHeadTitleShared = coreUiHeadTitleShared;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreUiHeadPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiHeadPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Adding it afterwards gives the same attachment while keeping that root as the value
    // passed to bind.
    View root = inflater.inflate(R.layout.core_ui_head_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreUiHeadPrinterBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Seven lookups run in order. For example, a root with only the pagination container and the
    // two before and after images fails at the page number text, and that id is the one reported.
    missingId: {
      id = R.id.containers_pagination;
      ConstraintLayout containersPagination = ViewBindings.findChildViewById(rootView, id);
      if (containersPagination == null) {
        break missingId;
      }

      id = R.id.core_ui_head_button_frag_after;
      ImageView coreUiHeadButtonFragAfter = ViewBindings.findChildViewById(rootView, id);
      if (coreUiHeadButtonFragAfter == null) {
        break missingId;
      }

      id = R.id.core_ui_head_button_frag_before;
      ImageView coreUiHeadButtonFragBefore = ViewBindings.findChildViewById(rootView, id);
      if (coreUiHeadButtonFragBefore == null) {
        break missingId;
      }

      id = R.id.core_ui_head_text_page_number;
      TextView coreUiHeadTextPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (coreUiHeadTextPageNumber == null) {
        break missingId;
      }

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

      return new CoreUiHeadPrinterBinding((ConstraintLayout) rootView, containersPagination,
          coreUiHeadButtonFragAfter, coreUiHeadButtonFragBefore, coreUiHeadTextPageNumber,
          coreUiHeadTitleBack, coreUiHeadTitleSaved, coreUiHeadTitleShared);
    }
    // The name is resolved through the root's resources. The exception type is
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
