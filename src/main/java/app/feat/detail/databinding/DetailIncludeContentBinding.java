package app.feat.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.feat.detail.R;

/**
 * Generated ViewBinding class for layout {@code @layout/detail_include_content}.
 * <p>
 * This wrapper enables type-safe access to views and to the layout root.
 * It is annotated with {@code @NonNull} to indicate non-nullable contracts.
 *
 * @apiNote This class is intended for use inside Activities, Fragments, or ViewHolders.
 */
public final class DetailIncludeContentBinding implements ViewBinding {

    /**
     * This is the same RecyclerView as detailContentRecycler, because the layout root is the
     * recycler itself.
     */
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView detailContentRecycler;

    private DetailIncludeContentBinding(@NonNull RecyclerView rootView,
                                        @NonNull RecyclerView detailContentRecycler) {
        this.rootView = rootView;
        this.detailContentRecycler = detailContentRecycler;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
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
    public static DetailIncludeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates child views under the provided parent and creates a binding instance.
     *
     * @param inflater      the layout inflater to use
     * @param parent        optional parent ViewGroup (altera LayoutParams do root)
     * @param attachToParent {@code true} to attach the inflated layout to the parent,
     *                       {@code false} to only inflate
     * @return a new instance of this binding
     * @throws NullPointerException if {@code inflater} is {@code null}
     */
    @NonNull
    public static DetailIncludeContentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        int layoutResId = R.layout.detail_include_content;
        // The parent only shapes the root's LayoutParams. Passing true would make inflate return
        // the parent rather than the recycler.
        View root = inflater.inflate(layoutResId, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Binds child views from an already inflated view hierarchy.
     *
     * @param rootView the inflated root view to bind
     * @return a new instance of this binding
     * @throws NullPointerException if {@code rootView} is {@code null}
     */
    @NonNull
    public static DetailIncludeContentBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation. Without this check a null would pass the cast and be
        // stored as the root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView root = (RecyclerView) rootView;
        // There is no child lookup here. Any root that is a RecyclerView binds, and any other type
        // throws ClassCastException.
        return new DetailIncludeContentBinding(root, root);
    }
}
