package app.feat.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.feat.detail.R;

/**
 * Generated ViewBinding class for layout {@code @layout/detail_main}.
 * <p>
 * This wrapper enables type-safe access to views and to the layout root.
 * It is annotated with {@code @NonNull} to indicate non-nullable contracts.
 *
 * @apiNote This class is intended for use inside Activities, Fragments, or ViewHolders.
 */
public final class DetailMainBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the only child this binding requires. bind throws if it is absent.
     */
    @NonNull
    public final FrameLayout containerStep;

    private DetailMainBinding(@NonNull LinearLayout rootView,
                              @NonNull FrameLayout containerStep) {
        this.rootView = rootView;
        this.containerStep = containerStep;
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
    public static DetailMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates child views under the provided parent and creates a binding instance.
     *
     * @param inflater       the layout inflater to use
     * @param parent         optional parent ViewGroup
     * @param attachToParent {@code true} to attach the inflated layout to the parent,
     *                       {@code false} to only inflate
     * @return a new instance of this binding
     * @throws NullPointerException if {@code inflater} is {@code null}
     */
    @NonNull
    public static DetailMainBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        int layoutResId = R.layout.detail_main;
        // The layout is inflated unattached so that bind gets this layout's root. The parent, if
        // given, only shapes the LayoutParams.
        View root = inflater.inflate(layoutResId, parent, false);
        // A true flag with a null parent throws NullPointerException here.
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
    public static DetailMainBinding bind(@NonNull View rootView) {
        // ID: container_step (FrameLayout)
        int id = R.id.container_step;
        // This lookup precedes the root cast, so a missing container_step is reported even when
        // the root type is wrong.
        FrameLayout containerStep = ViewBindings.findChildViewById(rootView, id);
        if (containerStep == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast is unchecked. A root other than LinearLayout throws ClassCastException here.
        LinearLayout root = (LinearLayout) rootView;
        return new DetailMainBinding(root, containerStep);
    }
}
