package app.feat.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.detail.R;

/**
 * Generated ViewBinding class for layout {@code @layout/detail_include_header}.
 * <p>
 * This wrapper enables type-safe access to views and the layout root.
 * It is annotated with {@code @NonNull} to indicate non-nullable contracts.
 *
 * @apiNote Intended for use within Activities, Fragments, or ViewHolders.
 */
public final class DetailIncludeHeaderBinding implements ViewBinding {

  /**
   * The root is cast in bind without a check, so detail_include_header must have a LinearLayout
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailHeaderCover;

  @NonNull
  public final LinearLayout detailHeaderExclusive;

  @NonNull
  public final TextView detailHeaderTag;

  @NonNull
  public final TextView detailHeaderTitle;

  @NonNull
  public final ImageView detailIcVideoPlayButton;

  private DetailIncludeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailHeaderCover, @NonNull LinearLayout detailHeaderExclusive,
      @NonNull TextView detailHeaderTag, @NonNull TextView detailHeaderTitle,
      @NonNull ImageView detailIcVideoPlayButton) {
    this.rootView = rootView;
    this.detailHeaderCover = detailHeaderCover;
    this.detailHeaderExclusive = detailHeaderExclusive;
    this.detailHeaderTag = detailHeaderTag;
    this.detailHeaderTitle = detailHeaderTitle;
    this.detailIcVideoPlayButton = detailIcVideoPlayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates child views and creates a binding instance for the provided layout inflater.
   *
   * @param inflater the layout inflater to use
   * @return a new instance of this binding
   * @throws NullPointerException if {@code inflater} is {@code null}
   */
  @NonNull
  public static DetailIncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates child views under the provided parent and creates a binding instance.
   *
   * @param inflater       the layout inflater to use
   * @param parent         optional parent ViewGroup
   * @param attachToParent {@code true} to attach the inflated layout to the parent, {@code false}
   *                       to only inflate
   * @return a new instance of this binding
   * @throws NullPointerException if {@code inflater} is {@code null}
   */
  @NonNull
  public static DetailIncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int layoutResId = R.layout.detail_include_header;
    // The layout is inflated unattached so that bind gets the header root. When a parent is given,
    // it still sets the LayoutParams.
    View root = inflater.inflate(layoutResId, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  /**
   * Binds child views from an already inflated view hierarchy.
   *
   * @param rootView the inflated root view to bind
   * @return a new instance of this binding
   * @throws NullPointerException if {@code rootView} is {@code null}
   * @throws NullPointerException if a required child view is missing
   */
  @NonNull
  public static DetailIncludeHeaderBinding bind(@NonNull View rootView) {
    // id is reused for every lookup, so each error message names the view that was just found
    // missing. The checks run in field order and stop at the first absent view.
    int id;
    id = R.id.detail_header_cover;
    ImageView detailHeaderCover = ViewBindings.findChildViewById(rootView, id);
    if (detailHeaderCover == null) {
      // The message carries the package-qualified resource name of the missing id.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.detail_header_exclusive;
    LinearLayout detailHeaderExclusive = ViewBindings.findChildViewById(rootView, id);
    if (detailHeaderExclusive == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.detail_header_tag;
    TextView detailHeaderTag = ViewBindings.findChildViewById(rootView, id);
    if (detailHeaderTag == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.detail_header_title;
    TextView detailHeaderTitle = ViewBindings.findChildViewById(rootView, id);
    if (detailHeaderTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.detail_ic_video_play_button;
    ImageView detailIcVideoPlayButton = ViewBindings.findChildViewById(rootView, id);
    if (detailIcVideoPlayButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast comes after all five lookups, so a wrong root type surfaces only when every child
    // is present.
    return new DetailIncludeHeaderBinding((LinearLayout) rootView, detailHeaderCover,
        detailHeaderExclusive, detailHeaderTag, detailHeaderTitle, detailIcVideoPlayButton);
  }
}
