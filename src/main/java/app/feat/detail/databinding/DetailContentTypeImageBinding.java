package app.feat.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.detail.R;

/**
 * A view binding for {@code detail_content_type_image.xml}.
 *
 * @see ViewBinding
 * @see ViewBindings
 * @see LayoutInflater
 * @see View
 * @see ViewGroup
 */
public final class DetailContentTypeImageBinding implements ViewBinding {
  /**
   * Both child fields are resolved by bind before construction, so neither is ever null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailContentImageImage;

  @NonNull
  public final TextView detailContentImageText;

  private DetailContentTypeImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailContentImageImage, @NonNull TextView detailContentImageText) {
    this.rootView = rootView;
    this.detailContentImageImage = detailContentImageImage;
    this.detailContentImageText = detailContentImageText;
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
  public static DetailContentTypeImageBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DetailContentTypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the layout's own root rather than parent. Parent still lends its layout
    // params.
    View root = inflater.inflate(R.layout.detail_content_type_image, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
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
  public static DetailContentTypeImageBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup. After a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.detail_content_image_image;
      ImageView detailContentImageImage = ViewBindings.findChildViewById(rootView, id);
      if (detailContentImageImage == null) {
        break missingId;
      }

      // Checked only after the image is found, so a layout missing both views reports the image
      // id.
      id = R.id.detail_content_image_text;
      TextView detailContentImageText = ViewBindings.findChildViewById(rootView, id);
      if (detailContentImageText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DetailContentTypeImageBinding((LinearLayout) rootView, detailContentImageImage,
          detailContentImageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
