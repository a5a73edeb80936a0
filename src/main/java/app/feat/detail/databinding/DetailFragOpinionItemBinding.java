/*
 * Binds the detail_frag_opinion_item layout, whose root is a LinearLayout holding one
 * CoreUiItemOpinion view, for callers that inflate it fresh or already hold the inflated view.
 * Either inflate overload hands the new root to bind, which is the only place the child is looked
 * up and the binding is built.
 */
package app.feat.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiItemOpinion;
import app.feat.detail.R;

public final class DetailFragOpinionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoreUiItemOpinion detailFragOpinionItem;

  private DetailFragOpinionItemBinding(@NonNull LinearLayout rootView,
      @NonNull CoreUiItemOpinion detailFragOpinionItem) {
    this.rootView = rootView;
    this.detailFragOpinionItem = detailFragOpinionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFragOpinionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFragOpinionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view. The explicit addView below then attaches it, so it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.detail_frag_opinion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFragOpinionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_frag_opinion_item;
      CoreUiItemOpinion detailFragOpinionItem = ViewBindings.findChildViewById(rootView, id);
      if (detailFragOpinionItem == null) {
        break missingId;
      }

      return new DetailFragOpinionItemBinding((LinearLayout) rootView, detailFragOpinionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
