package app.feat.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.feat.detail.R;

/**
 * A view binding for {@code detail_include_banner.xml}.
 *
 * @see ViewBinding
 * @see LayoutInflater
 * @see View
 * @see ViewGroup
 */
public final class DetailIncludeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout has no child views to bind, so only the root is kept.
   */
  private DetailIncludeBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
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
  public static DetailIncludeBannerBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DetailIncludeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes root the inflated layout, not parent. True then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.detail_include_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view.
   *
   * @param rootView the view
   * @return the binding for the given view
   */
  @NonNull
  public static DetailIncludeBannerBinding bind(@NonNull View rootView) {
    // The annotation is only a hint, so a null root is rejected here with a named
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new DetailIncludeBannerBinding((LinearLayout) rootView);
  }
}
