package app.feat.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.feat.detail.R;

/**
 * Generated ViewBinding class for layout {@code @layout/detail_include_styck}.
 * <p>
 * This wrapper enables type-safe access to the layout root.
 * It is annotated with {@code @NonNull} to indicate non-nullable contracts.
 *
 * @apiNote This class is intended for use inside Activities, Fragments, or ViewHolders.
 */
public final class DetailIncludeStyckBinding implements ViewBinding {

    /**
     * This is the only field. The layout exposes no child views through this binding.
     */
    @NonNull
    private final LinearLayout rootView;

    private DetailIncludeStyckBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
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
    public static DetailIncludeStyckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates child views under the provided parent and creates a binding instance.
     *
     * @param inflater      the layout inflater to use
     * @param parent        optional parent ViewGroup (altera LayoutParams do root)
     * @param attachToParent {@code true} to attach the inflated layout to the parent, {@code false} to only inflate
     * @return a new instance of this binding
     * @throws NullPointerException if {@code inflater} is {@code null}
     */
    @NonNull
    public static DetailIncludeStyckBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        int layoutResId = R.layout.detail_include_styck;
        // The layout is inflated unattached so that bind receives this root. The parent only sets
        // LayoutParams.
        View root = inflater.inflate(layoutResId, parent, false);
        // Passing true with a null parent throws NullPointerException.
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
    public static DetailIncludeStyckBinding bind(@NonNull View rootView) {
        // @NonNull does not enforce anything. Without this check a null would survive the cast and
        // be stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // There is no child lookup. Any LinearLayout root binds, and another root type throws
        // ClassCastException.
        LinearLayout root = (LinearLayout) rootView;
        return new DetailIncludeStyckBinding(root);
    }
}
