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

/**
 * A view binding for {@code detail_content_type_text.xml}.
 *
 * @see ViewBinding
 * @see ViewBindings
 * @see LayoutInflater
 * @see View
 * @see ViewGroup
 */
public final class DetailContentTypeTextBinding implements ViewBinding {
  /**
   * Both fields are assigned only after bind has found the text view, so neither is null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailContentTextText;

  private DetailContentTypeTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailContentTextText) {
    this.rootView = rootView;
    this.detailContentTextText = detailContentTextText;
  }

  /**
   * Gets the root view of the layout.
   *
   * @see ViewBinding#getRoot()
   * @return the root {@link LinearLayout}
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailContentTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds its views.
   *
   * <p>If attachToParent is true, the inflated layout will be attached to the
   * {@code parent} view argument.</p>
   *
   * @param inflater       the inflater
   * @param parent         the container view
   * @param attachToParent should the inflated view be attached to the parent view?
   * @return the binding for the inflated layout
   */
  @NonNull
  public static DetailContentTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, not parent. Parent only contributes the layout
    // params.
    View root = inflater.inflate(R.layout.detail_content_type_text, parent, false);
    // Requires a non-null parent when true. Otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views of the given root view.
   *
   * @param rootView the view
   * @return the binding for the given view
   */
  @NonNull
  public static DetailContentTypeTextBinding bind(@NonNull View rootView) {
    // Declared outside the block so the missing id survives the break and names the absent view.
    int id;
    missingId: {
      id = R.id.detail_content_text_text;
      TextView detailContentTextText = ViewBindings.findChildViewById(rootView, id);
      if (detailContentTextText == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the bound root is not a LinearLayout.
      return new DetailContentTypeTextBinding((LinearLayout) rootView, detailContentTextText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
