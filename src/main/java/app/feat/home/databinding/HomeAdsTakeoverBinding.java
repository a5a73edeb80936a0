/*
 * Holds the views of the home_ads_takeover layout: a LinearLayout root, an AdView and a close
 * ImageView found under it. Both inflate overloads end in bind, which can also take an existing
 * view directly.
 */
package app.feat.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.home.R;

import com.google.android.gms.ads.AdView;

public final class HomeAdsTakeoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adViewTakeOver;

  @NonNull
  public final ImageView closeTakeOver;

  private HomeAdsTakeoverBinding(@NonNull LinearLayout rootView, @NonNull AdView adViewTakeOver,
      @NonNull ImageView closeTakeOver) {
    this.rootView = rootView;
    this.adViewTakeOver = adViewTakeOver;
    this.closeTakeOver = closeTakeOver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdsTakeoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the view gets no layout parameters from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdsTakeoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_ads_takeover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdsTakeoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Success returns from inside the block. Any break falls through to the throw with id holding
    // the first missing view, so if both views are absent, only ad_view_take_over is named.
    missingId: {
      id = R.id.ad_view_take_over;
      AdView adViewTakeOver = ViewBindings.findChildViewById(rootView, id);
      if (adViewTakeOver == null) {
        break missingId;
      }

      id = R.id.close_take_over;
      ImageView closeTakeOver = ViewBindings.findChildViewById(rootView, id);
      if (closeTakeOver == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new HomeAdsTakeoverBinding((LinearLayout) rootView, adViewTakeOver, closeTakeOver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
