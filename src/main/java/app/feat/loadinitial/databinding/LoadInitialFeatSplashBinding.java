/*
 * Binds the splash layout to typed references under a LinearLayout root: an error message, a
 * background view, a logo image and a progress bar. inflate builds the layout from resources
 * without letting the inflater attach it, attaches it by hand when asked, then passes the root to
 * bind. bind finds the four views by id in field order. It returns a binding only when every one
 * is present; otherwise it throws, naming the first absent id.
 */
package app.feat.loadinitial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.loadinitial.R;

public final class LoadInitialFeatSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageError;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View welcomeFeatMainBackground;

  @NonNull
  public final ImageView welcomeFeatMainLogo;

  @NonNull
  public final ProgressBar welcomeFeatMainProgress;

  private LoadInitialFeatSplashBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageError, @NonNull View welcomeFeatMainBackground,
      @NonNull ImageView welcomeFeatMainLogo, @NonNull ProgressBar welcomeFeatMainProgress) {
    this.rootView = rootView;
    this.messageError = messageError;
    this.welcomeFeatMainBackground = welcomeFeatMainBackground;
    this.welcomeFeatMainLogo = welcomeFeatMainLogo;
    this.welcomeFeatMainProgress = welcomeFeatMainProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadInitialFeatSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root has no parent for layout params; the caller
    // adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadInitialFeatSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given false so it returns the inflated root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.load_initial_feat_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadInitialFeatSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Once a lookup fails, the later ids are never searched, so the exception names only the
      // first absent view, not all of them.
      id = R.id.message_error;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.welcome_feat_main_background;
      View welcomeFeatMainBackground = ViewBindings.findChildViewById(rootView, id);
      if (welcomeFeatMainBackground == null) {
        break missingId;
      }

      id = R.id.welcome_feat_main_logo;
      ImageView welcomeFeatMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeFeatMainLogo == null) {
        break missingId;
      }

      id = R.id.welcome_feat_main_progress;
      ProgressBar welcomeFeatMainProgress = ViewBindings.findChildViewById(rootView, id);
      if (welcomeFeatMainProgress == null) {
        break missingId;
      }

      return new LoadInitialFeatSplashBinding((LinearLayout) rootView, messageError,
          welcomeFeatMainBackground, welcomeFeatMainLogo, welcomeFeatMainProgress);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
