/*
 * Inflates the detail_content_type_not_found layout or wraps an existing view, and exposes its
 * root LinearLayout and a TextView found by ID. Both inflate overloads finish in bind. A layout
 * without the TextView fails with a NullPointerException naming the missing ID instead of yielding
 * a binding with a null field.
 */
package app.feat.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.detail.R;

public final class DetailContentTypeNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailContentNotFoundText;

  /**
   * Refers to the root LinearLayout itself, the same object as rootView, because bind assigns it
   * from a cast of the root view.
   */
  @NonNull
  public final LinearLayout detailContentTypeNotFoundLayout;

  private DetailContentTypeNotFoundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailContentNotFoundText,
      @NonNull LinearLayout detailContentTypeNotFoundLayout) {
    this.rootView = rootView;
    this.detailContentNotFoundText = detailContentNotFoundText;
    this.detailContentTypeNotFoundLayout = detailContentTypeNotFoundLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailContentTypeNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailContentTypeNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_content_type_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailContentTypeNotFoundBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored before the lookup, so after the break the code below can report exactly
    // which view was not found.
    missingId: {
      id = R.id.detail_content_not_found_text;
      TextView detailContentNotFoundText = ViewBindings.findChildViewById(rootView, id);
      if (detailContentNotFoundText == null) {
        break missingId;
      }

      // A root view that is not a LinearLayout fails here with ClassCastException.
      LinearLayout detailContentTypeNotFoundLayout = (LinearLayout) rootView;

      return new DetailContentTypeNotFoundBinding((LinearLayout) rootView, detailContentNotFoundText,
          detailContentTypeNotFoundLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
