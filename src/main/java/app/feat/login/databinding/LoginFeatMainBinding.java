/*
 * Binds the login main layout under a ConstraintLayout root to a pivot text, a sign-up button and
 * a skip label, the last two being custom views from app.core.ui.view. inflate builds the layout,
 * optionally adds it to a parent, and hands the root to bind. bind resolves the three ids in
 * order. It returns a binding holding them, or throws with the name of the first id not found
 * beneath the root.
 */
package app.feat.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiButtonScroll;
import app.core.ui.view.CoreUiLabelUnderline;
import app.feat.login.R;

public final class LoginFeatMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginFeatMainPivot;

  /**
   * The lookup result is assigned to this type. A view with this id but of another class therefore
   * fails with ClassCastException in bind, not with the missing-view message.
   */
  @NonNull
  public final CoreUiButtonScroll loginFeatMainSignUp;

  @NonNull
  public final CoreUiLabelUnderline loginFeatMainSkip;

  private LoginFeatMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginFeatMainPivot, @NonNull CoreUiButtonScroll loginFeatMainSignUp,
      @NonNull CoreUiLabelUnderline loginFeatMainSkip) {
    this.rootView = rootView;
    this.loginFeatMainPivot = loginFeatMainPivot;
    this.loginFeatMainSignUp = loginFeatMainSignUp;
    this.loginFeatMainSkip = loginFeatMainSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFeatMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFeatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view equal to the layout root; attaching happens below
    // only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.login_feat_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFeatMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.login_feat_main_pivot;
      TextView loginFeatMainPivot = ViewBindings.findChildViewById(rootView, id);
      if (loginFeatMainPivot == null) {
        break missingId;
      }

      // Reached only if the pivot was found; otherwise id still holds the pivot's id at the break.
      id = R.id.login_feat_main_sign_up;
      CoreUiButtonScroll loginFeatMainSignUp = ViewBindings.findChildViewById(rootView, id);
      if (loginFeatMainSignUp == null) {
        break missingId;
      }

      id = R.id.login_feat_main_skip;
      CoreUiLabelUnderline loginFeatMainSkip = ViewBindings.findChildViewById(rootView, id);
      if (loginFeatMainSkip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LoginFeatMainBinding((ConstraintLayout) rootView, loginFeatMainPivot,
          loginFeatMainSignUp, loginFeatMainSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
