/*
 * Binds the splash_feat_splash layout, which has no child views to resolve, so the binding holds
 * only its LinearLayout root. inflate passes the new root to bind, which wraps it after a null
 * check.
 */
package app.feat.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.feat.splash.R;

/**
 * A view binding for the [splash_feat_splash.xml] file.
 */
public final class SplashFeatSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SplashFeatSplashBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashFeatSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashFeatSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_feat_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashFeatSplashBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is bind's only validation; the cast below still
    // throws ClassCastException when the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SplashFeatSplashBinding((LinearLayout) rootView);
  }
}
