/*
 * Holds typed references to the views of the search_frag_prominent_item layout, so callers avoid
 * repeated id lookups. Either inflate the layout through one of the inflate overloads, which pass
 * the new root to bind, or call bind on a view that is already inflated. bind checks the one
 * required child and builds the holder, or throws an exception that names the missing id.
 */
package app.feat.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiItemNoteLarge;
import app.feat.search.R;

public final class SearchFragProminentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoreUiItemNoteLarge detailFragProminentItem;

  private SearchFragProminentItemBinding(@NonNull LinearLayout rootView,
      @NonNull CoreUiItemNoteLarge detailFragProminentItem) {
    this.rootView = rootView;
    this.detailFragProminentItem = detailFragProminentItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragProminentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragProminentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. With a parent, it only uses it for layout params, and
    // the adding is done on the next lines, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.search_frag_prominent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragProminentItemBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds that view's id for the error message.
    int id;
    missingId: {
      id = R.id.detail_frag_prominent_item;
      CoreUiItemNoteLarge detailFragProminentItem = ViewBindings.findChildViewById(rootView, id);
      if (detailFragProminentItem == null) {
        break missingId;
      }

      return new SearchFragProminentItemBinding((LinearLayout) rootView,
          detailFragProminentItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
