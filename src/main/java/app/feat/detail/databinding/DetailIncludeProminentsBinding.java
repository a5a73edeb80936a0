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
 * Generated ViewBinding class for layout {@code @layout/detail_include_prominents}.
 * <p>
 * This wrapper enables type-safe access to views and the layout root.
 * It is annotated with {@code @NonNull} to indicate non-nullable contracts.
 *
 * @apiNote Intended for use within Activities, Fragments, or ViewHolders.
 */
public final class DetailIncludeProminentsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * A child RecyclerView found by id. The container field is the root, not a lookup result.
     */
    @NonNull
    public final RecyclerView detailFragProminents;

    /**
     * This is always the same LinearLayout that getRoot() returns.
     */
    @NonNull
    public final LinearLayout detailFragProminentsContainer;

    @NonNull
    public final TextView detailFragProminentsEmpty;

    private DetailIncludeProminentsBinding(@NonNull LinearLayout rootView,
                                           @NonNull RecyclerView detailFragProminents,
                                           @NonNull LinearLayout detailFragProminentsContainer,
                                           @NonNull TextView detailFragProminentsEmpty) {
        this.rootView = rootView;
        this.detailFragProminents = detailFragProminents;
        this.detailFragProminentsContainer = detailFragProminentsContainer;
        this.detailFragProminentsEmpty = detailFragProminentsEmpty;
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
    public static DetailIncludeProminentsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static DetailIncludeProminentsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        int layoutResId = R.layout.detail_include_prominents;
        // Inflation stays unattached so that bind sees this layout's root. The parent contributes
        // only LayoutParams.
        View root = inflater.inflate(layoutResId, parent, false);
        // attachToParent true requires a non-null parent, or this line throws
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
    public static DetailIncludeProminentsBinding bind(@NonNull View rootView) {
        // ID: detail_frag_prominents (RecyclerView)
        // detailFragProminentsContainer (LinearLayout) -> the root
        // ID: detail_frag_prominents_empty (TextView)
        int id = R.id.detail_frag_prominents;
        // This lookup runs first. A missing recycler is reported before the root type is ever
        // checked.
        RecyclerView detailFragProminents = ViewBindings.findChildViewById(rootView, id);
        if (detailFragProminents == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // When the recycler exists, a non-LinearLayout root throws ClassCastException here, before
        // the empty-text check.
        LinearLayout root = (LinearLayout) rootView;

        id = R.id.detail_frag_prominents_empty;
        TextView detailFragProminentsEmpty = ViewBindings.findChildViewById(rootView, id);
        if (detailFragProminentsEmpty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root doubles as detailFragProminentsContainer.
        return new DetailIncludeProminentsBinding(
                root,
                detailFragProminents,
                root,
                detailFragProminentsEmpty
        );
    }
}
