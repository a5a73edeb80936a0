/*
 * Binds the splash_feat_activity layout, whose root is a ConstraintLayout, and exposes its
 * versionName TextView. inflate feeds the inflated root to bind. bind looks up versionName by ID
 * and throws when it is missing, naming the ID by its resource name.
 */
package app.feat.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.splash.R;

/**
 * A view binding for the [splash_feat_activity.xml] file.
 */
public final class SplashFeatActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView versionName;

  private SplashFeatActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashFeatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashFeatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent only if attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_feat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashFeatActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new SplashFeatActivityBinding((ConstraintLayout) rootView, versionName);
    }
    // Reached only after the break, with id still set to the version_name ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
