/*
 * Wraps the welcome_feat_main layout so callers get typed references to its root LinearLayout,
 * error text, background view, logo and progress bar. Both inflate overloads build the view tree
 * and then hand its root to bind. bind looks up each child by id in a fixed order and creates the
 * instance only when all four are found, otherwise it throws with the missing view's name. The
 * fields are final and set once in the constructor, so a binding keeps pointing at the views of
 * the tree it was bound to.
 */
package app.feat.welcome.databinding;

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

import app.feat.welcome.R;

public final class WelcomeFeatMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final View welcomeFeatMainBackground;

  @NonNull
  public final ImageView welcomeFeatMainLogo;

  @NonNull
  public final ProgressBar welcomeFeatMainProgress;

  private WelcomeFeatMainBinding(@NonNull LinearLayout rootView, @NonNull TextView messageError,
      @NonNull View welcomeFeatMainBackground, @NonNull ImageView welcomeFeatMainLogo,
      @NonNull ProgressBar welcomeFeatMainProgress) {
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
  public static WelcomeFeatMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; callers that need them
    // should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeFeatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root itself rather than the
    // parent, which bind needs; the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.welcome_feat_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFeatMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Any failed lookup breaks out of this block with id still holding that lookup's id; the only
    // way out of the block without an error is the return below.
    missingId: {
      id = R.id.message_error;
      TextView messageError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.welcome_feat_main_background;
      View welcomeFeatMainBackground = ViewBindings.findChildViewById(rootView, id);
      if (welcomeFeatMainBackground == null) {
        break missingId;
      }

      id = R.id.welcome_feat_main_logo;
      ImageView welcomeFeatMainLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeFeatMainLogo == null) {
        break missingId;
      }

      id = R.id.welcome_feat_main_progress;
      ProgressBar welcomeFeatMainProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (welcomeFeatMainProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException instead of the
      // missing-view error.
      return new WelcomeFeatMainBinding((LinearLayout) rootView, messageError,
          welcomeFeatMainBackground, welcomeFeatMainLogo, welcomeFeatMainProgress);
    }
    // For example, if the logo lookup fails, id is R.id.welcome_feat_main_logo and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
