/*
 * Inflates the detail_content_type_html layout or wraps a view that is already inflated, and
 * exposes its root LinearLayout and a WebView found by ID as typed fields. Both inflate overloads
 * end in bind, which looks up the WebView. When the WebView is absent, bind throws a
 * NullPointerException naming the ID; otherwise it builds the immutable binding.
 */
package app.feat.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.detail.R;

public final class DetailContentTypeHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView detailContentHtmlWebview;

  /**
   * Holds the same LinearLayout object as rootView, because bind casts the root view itself rather
   * than searching for a child.
   */
  @NonNull
  public final LinearLayout detailContentTypeHtmlContent;

  private DetailContentTypeHtmlBinding(@NonNull LinearLayout rootView,
      @NonNull WebView detailContentHtmlWebview,
      @NonNull LinearLayout detailContentTypeHtmlContent) {
    this.rootView = rootView;
    this.detailContentHtmlWebview = detailContentHtmlWebview;
    this.detailContentTypeHtmlContent = detailContentTypeHtmlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailContentTypeHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailContentTypeHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and always passes false for attaching, so attaching
    // happens once, below, under the caller's control; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.detail_content_type_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailContentTypeHtmlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_content_html_webview;
      WebView detailContentHtmlWebview = ViewBindings.findChildViewById(rootView, id);
      if (detailContentHtmlWebview == null) {
        break missingId;
      }

      LinearLayout detailContentTypeHtmlContent = (LinearLayout) rootView;

      return new DetailContentTypeHtmlBinding((LinearLayout) rootView, detailContentHtmlWebview,
          detailContentTypeHtmlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
