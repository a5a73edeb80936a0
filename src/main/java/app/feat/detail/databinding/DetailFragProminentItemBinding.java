/*
 * Binds the detail_frag_prominent_item layout, a LinearLayout root wrapping a single
 * CoreUiItemProminent, either by inflating it or by wrapping a view the caller already has. Both
 * inflate overloads pass the result to bind, which finds the child by ID and either returns the
 * binding or throws.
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

import app.core.ui.view.CoreUiItemProminent;
import app.feat.detail.R;

public final class DetailFragProminentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoreUiItemProminent detailFragProminentItem;

  private DetailFragProminentItemBinding(@NonNull LinearLayout rootView,
      @NonNull CoreUiItemProminent detailFragProminentItem) {
    this.rootView = rootView;
    this.detailFragProminentItem = detailFragProminentItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFragProminentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout parameters are not resolved
    // against any container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFragProminentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_frag_prominent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFragProminentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_frag_prominent_item;
      CoreUiItemProminent detailFragProminentItem = ViewBindings.findChildViewById(rootView, id);
      if (detailFragProminentItem == null) {
        break missingId;
      }

      return new DetailFragProminentItemBinding((LinearLayout) rootView, detailFragProminentItem);
    }
    // getResourceName turns the numeric ID recorded before the failed lookup into a readable
    // resource name, so the exception message says which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
