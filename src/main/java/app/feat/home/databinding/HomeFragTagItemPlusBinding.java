/*
 * Wraps home_frag_tag_item_plus and its single required label. inflate() builds the tree and
 * passes it to bind(), which returns a binding only when the label is found and throws otherwise.
 */
package app.feat.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.home.R;

/**
 * Binds home_frag_tag_item_plus, holding the tag label found by id beneath the LinearLayout root.
 */
public final class HomeFragTagItemPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeFragTagMainLabel;

  private HomeFragTagItemPlusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeFragTagMainLabel) {
    this.rootView = rootView;
    this.homeFragTagMainLabel = homeFragTagMainLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragTagItemPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragTagItemPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and attaching is done separately. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.home_frag_tag_item_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragTagItemPlusBinding bind(@NonNull View rootView) {
    // Keeps the looked-up id so the failure message can name it.
    int id;
    missingId: {
      id = R.id.home_frag_tag_main_label;
      // A view under this id that is not a TextView makes this assignment throw ClassCastException
      // instead of reaching the null check.
      TextView homeFragTagMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (homeFragTagMainLabel == null) {
        break missingId;
      }

      return new HomeFragTagItemPlusBinding((LinearLayout) rootView, homeFragTagMainLabel);
    }
    // Reached only when the label is missing. The message carries the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
