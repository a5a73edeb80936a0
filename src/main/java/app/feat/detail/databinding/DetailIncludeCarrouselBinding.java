package app.feat.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.detail.R;

/**
 * Generated ViewBinding class for layout {@code @layout/detail_include_carrousel}.
 * <p>
 * This wrapper enables type-safe access to views and to the layout root.
 * It is annotated with {@code @NonNull} to indicate non-nullable contracts.
 *
 * @apiNote This class is intended for use inside Activities, Fragments, or ViewHolders.
 */
public final class DetailIncludeCarrouselBinding implements ViewBinding {

    /**
     * The same object as detailIncludeCarrouselContainer. bind passes the root for both, so
     * getRoot() and the container field always refer to one view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout detailIncludeCarrouselContainer;

    @NonNull
    public final TextView detailIncludeCarrouselEmpty;

    @NonNull
    public final LinearLayout detailIncludeCarrouselIndicator;

    @NonNull
    public final RecyclerView detailIncludeCarrouselRecycler;

    private DetailIncludeCarrouselBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout detailIncludeCarrouselContainer,
                                          @NonNull TextView detailIncludeCarrouselEmpty,
                                          @NonNull LinearLayout detailIncludeCarrouselIndicator,
                                          @NonNull RecyclerView detailIncludeCarrouselRecycler) {
        this.rootView = rootView;
        this.detailIncludeCarrouselContainer = detailIncludeCarrouselContainer;
        this.detailIncludeCarrouselEmpty = detailIncludeCarrouselEmpty;
        this.detailIncludeCarrouselIndicator = detailIncludeCarrouselIndicator;
        this.detailIncludeCarrouselRecycler = detailIncludeCarrouselRecycler;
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
    public static DetailIncludeCarrouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates child views under the provided parent and creates a binding instance.
     *
     * @param inflater      the layout inflater to use
     * @param parent        optional parent ViewGroup (altera comportamento de LayoutParams)
     * @param attachToParent {@code true} to attach the inflated layout to the parent,
     *                       {@code false} to only inflate
     * @return a new instance of this binding
     * @throws NullPointerException if {@code inflater} is {@code null}
     */
    @NonNull
    public static DetailIncludeCarrouselBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        int layoutResId = R.layout.detail_include_carrousel;
        // The layout is inflated with attach set to false even when the caller wants it attached.
        // The parent only supplies LayoutParams for the root. Inflating with true would return the
        // parent instead of the layout root, and bind needs the layout root.
        View root = inflater.inflate(layoutResId, parent, false);
        // attachToParent true requires a non-null parent. With a null parent this call throws
        // NullPointerException.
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
    public static DetailIncludeCarrouselBinding bind(@NonNull View rootView) {
        // ID: detail_include_carrousel_container (LinearLayout)
        // ID: detail_include_carrousel_empty      (TextView)
        // ID: detail_include_carrousel_indicator  (LinearLayout)
        // ID: detail_include_carrousel_recycler   (RecyclerView)
        LinearLayout root = (LinearLayout) rootView;

        // The LinearLayout cast above runs before any lookup, so a root of another type fails with
        // ClassCastException before a missing child is reported. The container gets no lookup of
        // its own, because the root stands in for it.
        int id = R.id.detail_include_carrousel_empty;
        TextView detailIncludeCarrouselEmpty = ViewBindings.findChildViewById(rootView, id);
        if (detailIncludeCarrouselEmpty == null) {
            // getResourceName returns the package-qualified id name, so the message names the
            // exact view that is absent. The lookups stop at the first missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.detail_include_carrousel_indicator;
        LinearLayout detailIncludeCarrouselIndicator =
                ViewBindings.findChildViewById(rootView, id);
        if (detailIncludeCarrouselIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.detail_include_carrousel_recycler;
        RecyclerView detailIncludeCarrouselRecycler =
                ViewBindings.findChildViewById(rootView, id);
        if (detailIncludeCarrouselRecycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root is passed twice and fills both rootView and detailIncludeCarrouselContainer.
        return new DetailIncludeCarrouselBinding(
                root,
                root,
                detailIncludeCarrouselEmpty,
                detailIncludeCarrouselIndicator,
                detailIncludeCarrouselRecycler
        );
    }
}
