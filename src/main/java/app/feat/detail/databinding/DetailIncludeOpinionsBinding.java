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
 * Generated ViewBinding class for layout {@code @layout/detail_include_opinions}.
 * <p>
 * This wrapper enables type-safe access to views and to the layout root.
 * It is annotated with {@code @NonNull} to indicate non-nullable contracts.
 *
 * @apiNote This class is intended for use inside Activities, Fragments, or ViewHolders.
 */
public final class DetailIncludeOpinionsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * A child RecyclerView, looked up by id. The container below is not a separate child.
     */
    @NonNull
    public final RecyclerView detailFragOpinions;

    /**
     * This is the root LinearLayout itself, so it is always identical to getRoot().
     */
    @NonNull
    public final LinearLayout detailFragOpinionsContainer;

    @NonNull
    public final TextView detailFragOpinionsEmpty;

    private DetailIncludeOpinionsBinding(@NonNull LinearLayout rootView,
                                         @NonNull RecyclerView detailFragOpinions,
                                         @NonNull LinearLayout detailFragOpinionsContainer,
                                         @NonNull TextView detailFragOpinionsEmpty) {
        this.rootView = rootView;
        this.detailFragOpinions = detailFragOpinions;
        this.detailFragOpinionsContainer = detailFragOpinionsContainer;
        this.detailFragOpinionsEmpty = detailFragOpinionsEmpty;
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
    public static DetailIncludeOpinionsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static DetailIncludeOpinionsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        int layoutResId = R.layout.detail_include_opinions;
        // The parent only supplies LayoutParams. Inflating with true would hand bind the parent
        // instead of this layout's root.
        View root = inflater.inflate(layoutResId, parent, false);
        // A true flag with a null parent throws NullPointerException.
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
    public static DetailIncludeOpinionsBinding bind(@NonNull View rootView) {
        // ID: detail_frag_opinions (RecyclerView)
        // ID: detail_frag_opinions_empty (TextView)
        // The root LinearLayout doubles as detailFragOpinionsContainer
        int id = R.id.detail_frag_opinions;
        // The recycler lookup runs before the root cast, so a missing recycler is reported even
        // when the root is not a LinearLayout.
        RecyclerView detailFragOpinions = ViewBindings.findChildViewById(rootView, id);
        if (detailFragOpinions == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast sits between the two lookups. If the recycler is present and the root type is
        // wrong, ClassCastException is thrown before the empty view is checked.
        LinearLayout root = (LinearLayout) rootView;

        id = R.id.detail_frag_opinions_empty;
        TextView detailFragOpinionsEmpty = ViewBindings.findChildViewById(rootView, id);
        if (detailFragOpinionsEmpty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // root fills both rootView and detailFragOpinionsContainer.
        return new DetailIncludeOpinionsBinding(
                root,
                detailFragOpinions,
                root,
                detailFragOpinionsEmpty
        );
    }
}
