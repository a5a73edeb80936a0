package app.feat.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.detail.R;

/**
 * Generated ViewBinding class for layout {@code @layout/detail_include_suscriptor}.
 * <p>
 * This wrapper enables type-safe access to views and to the layout root.
 * It is annotated with {@code @NonNull} to indicate non-nullable contracts.
 *
 * @apiNote This class is intended for use inside Activities, Fragments, or ViewHolders.
 */
public final class DetailIncludeSuscriptorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the root LinearLayout itself, not a looked-up child, so it always equals getRoot().
     */
    @NonNull
    public final LinearLayout detailSuscriptorContainer;

    @NonNull
    public final TextView detailSuscriptorText;

    private DetailIncludeSuscriptorBinding(@NonNull LinearLayout rootView,
                                           @NonNull LinearLayout detailSuscriptorContainer,
                                           @NonNull TextView detailSuscriptorText) {
        this.rootView = rootView;
        this.detailSuscriptorContainer = detailSuscriptorContainer;
        this.detailSuscriptorText = detailSuscriptorText;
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
    public static DetailIncludeSuscriptorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates child views under the provided parent and creates a binding instance.
     *
     * @param inflater      the layout inflater to use
     * @param parent        optional parent ViewGroup
     * @param attachToParent {@code true} to attach the inflated layout to the parent, {@code false} to only inflate
     * @return a new instance of this binding
     * @throws NullPointerException if {@code inflater} is {@code null}
     */
    @NonNull
    public static DetailIncludeSuscriptorBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        int layoutResId = R.layout.detail_include_suscriptor;
        // The parent only provides LayoutParams. Inflating with true would return the parent
        // rather than this layout's root.
        View root = inflater.inflate(layoutResId, parent, false);
        // attachToParent true requires a non-null parent.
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
    public static DetailIncludeSuscriptorBinding bind(@NonNull View rootView) {
        // ID: detail_suscriptor_container (LinearLayout) -> root
        // ID: detail_suscriptor_text (TextView)
        LinearLayout root = (LinearLayout) rootView;

        // The root was already cast above, so a wrong root type throws ClassCastException before
        // the text view is checked.
        int id = R.id.detail_suscriptor_text;
        TextView detailSuscriptorText = ViewBindings.findChildViewById(rootView, id);
        if (detailSuscriptorText == null) {
            // The message gives the package-qualified name of the missing id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // root is passed for both rootView and detailSuscriptorContainer.
        return new DetailIncludeSuscriptorBinding(root, root, detailSuscriptorText);
    }
}
