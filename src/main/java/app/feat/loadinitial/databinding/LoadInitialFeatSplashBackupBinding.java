/*
 * Binds the splash backup layout to typed references: a label, a progress bar and an error message
 * under a LinearLayout root. Callers either call inflate, which builds the layout from resources
 * and hands its root to bind, or call bind on a view they already hold. bind looks up each view by
 * id in a fixed order. It either returns a binding holding all three views or throws, naming the
 * first id it could not find.
 */
package app.feat.loadinitial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.loadinitial.R;

public final class LoadInitialFeatSplashBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadInitialFeatLabel;

  @NonNull
  public final ProgressBar loadInitialFeatProgress;

  @NonNull
  public final TextView messageError;

  private LoadInitialFeatSplashBackupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadInitialFeatLabel, @NonNull ProgressBar loadInitialFeatProgress,
      @NonNull TextView messageError) {
    this.rootView = rootView;
    this.loadInitialFeatLabel = loadInitialFeatLabel;
    this.loadInitialFeatProgress = loadInitialFeatProgress;
    this.messageError = messageError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadInitialFeatSplashBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadInitialFeatSplashBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, so bind receives
    // the right view. Parent is still used to resolve the root's layout params, and attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.load_initial_feat_splash_backup, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadInitialFeatSplashBackupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.load_initial_feat_label;
      TextView loadInitialFeatLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadInitialFeatLabel == null) {
        break missingId;
      }

      id = R.id.load_initial_feat_progress;
      ProgressBar loadInitialFeatProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadInitialFeatProgress == null) {
        break missingId;
      }

      id = R.id.message_error;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LoadInitialFeatSplashBackupBinding((LinearLayout) rootView, loadInitialFeatLabel,
          loadInitialFeatProgress, messageError);
    }
    // This point is reached only through a break, so id holds the missing resource id. For
    // example, if the label and progress bar were found, id is message_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
