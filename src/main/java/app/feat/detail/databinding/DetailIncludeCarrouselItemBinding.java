package app.feat.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.detail.R;

/**
 * Generated ViewBinding class for layout {@code @layout/detail_include_carrousel_item}.
 * <p>
 * This wrapper enables type-safe access to views and the layout root.
 * It is annotated with {@code @NonNull} to indicate non-nullable contracts.
 *
 * @apiNote Intended for use within Activities, Fragments, or ViewHolders.
 */
public final class DetailIncludeCarrouselItemBinding implements ViewBinding {

    /**
     * bind casts the inflated root without a check, so this layout must have a LinearLayout root.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView detailIncludeCarrouselItemImage;

    private DetailIncludeCarrouselItemBinding(@NonNull LinearLayout rootView,
                                              @NonNull ImageView detailIncludeCarrouselItemImage) {
        this.rootView = rootView;
        this.detailIncludeCarrouselItemImage = detailIncludeCarrouselItemImage;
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
    public static DetailIncludeCarrouselItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates child views under the provided parent and creates a binding instance.
     *
     * @param inflater      the layout inflater to use
     * @param parent        optional parent ViewGroup
     * @param attachToParent {@code true} to attach the inflated layout to the parent; {@code false} to only inflate
     * @return a new instance of this binding
     * @throws NullPointerException if {@code inflater} is {@code null}
     */
    @NonNull
    public static DetailIncludeCarrouselItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        int layoutResId = R.layout.detail_include_carrousel_item;
        // The parent is used here only for LayoutParams. Attaching is done separately so that bind
        // receives the item root and not the parent.
        View root = inflater.inflate(layoutResId, parent, false);
        // Passing true with a null parent throws NullPointerException here.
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
    public static DetailIncludeCarrouselItemBinding bind(@NonNull View rootView) {
        // The image is the only required child. If it is missing, the method throws before the
        // root is cast.
        int id = R.id.detail_include_carrousel_item_image;
        ImageView detailIncludeCarrouselItemImage = ViewBindings.findChildViewById(rootView, id);
        if (detailIncludeCarrouselItemImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast runs last, so a wrong root type shows up as ClassCastException only when the
        // image was found.
        return new DetailIncludeCarrouselItemBinding((LinearLayout) rootView, detailIncludeCarrouselItemImage);
    }
}
