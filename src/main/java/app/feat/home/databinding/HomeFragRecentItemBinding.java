/*
 * Inflates or wraps home_frag_recent_item and requires a CoreUiItemNoteLarge with id
 * home_frag_recent_item under its LinearLayout root. Both inflate overloads end in bind, so a
 * returned binding always holds that child. If the child is absent, bind throws a
 * NullPointerException naming the id.
 */
package app.feat.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiItemNoteLarge;
import app.feat.home.R;

/**
 * Binds home_frag_recent_item, holding one child found by id beneath the LinearLayout root.
 */
public final class HomeFragRecentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoreUiItemNoteLarge homeFragRecentItem;

  private HomeFragRecentItemBinding(@NonNull LinearLayout rootView,
      @NonNull CoreUiItemNoteLarge homeFragRecentItem) {
    this.rootView = rootView;
    this.homeFragRecentItem = homeFragRecentItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragRecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by hand next, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_frag_recent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragRecentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_frag_recent_item;
      CoreUiItemNoteLarge homeFragRecentItem = ViewBindings.findChildViewById(rootView, id);
      if (homeFragRecentItem == null) {
        // Jumps to the error path with id still naming the failed lookup.
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new HomeFragRecentItemBinding((LinearLayout) rootView, homeFragRecentItem);
    }
    // getResourceName gives the full name of the missing id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
