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
import androidx.viewpager2.widget.ViewPager2;

import app.feat.detail.R;

/**
 * Generated ViewBinding class for layout {@code @layout/detail_main_by_page}.
 * <p>
 * This wrapper enables type-safe access to views and to the layout root.
 * It is annotated with {@code @NonNull} to indicate non-nullable contracts.
 *
 * @apiNote This class is intended for use inside Activities, Fragments, or ViewHolders.
 */
public final class DetailMainByPageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * This is a separate child and is always required. bind throws if the layout lacks it.
     */
    @NonNull
    public final TextView detailNotePageMessageError;

    @NonNull
    public final ViewPager2 detailPager;

    private DetailMainByPageBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView detailNotePageMessageError,
                                    @NonNull ViewPager2 detailPager) {
        this.rootView = rootView;
        this.detailNotePageMessageError = detailNotePageMessageError;
        this.detailPager = detailPager;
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
    public static DetailMainByPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates child views under the provided parent and creates a binding instance.
     *
     * @param inflater      the layout inflater to use
     * @param parent        optional parent ViewGroup
     * @param attachToParent {@code true} to attach the inflated layout to the parent;
     *                      {@code false} to only inflate
     * @return a new instance of this binding
     * @throws NullPointerException if {@code inflater} is {@code null}
     */
    @NonNull
    public static DetailMainByPageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        int layoutResId = R.layout.detail_main_by_page;
        // The layout is inflated unattached so that bind receives this root. The parent
        // contributes only LayoutParams.
        View root = inflater.inflate(layoutResId, parent, false);
        // attachToParent true requires a non-null parent, or this throws NullPointerException.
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
    public static DetailMainByPageBinding bind(@NonNull View rootView) {
        // ID: detail_note_page_message_error (TextView)
        // ID: detail_pager (ViewPager2)
        // Root: LinearLayout
        int id = R.id.detail_note_page_message_error;
        // The lookups run in order: the error text first, then the pager. Only the first missing
        // view is reported.
        TextView detailNotePageMessageError = ViewBindings.findChildViewById(rootView, id);
        if (detailNotePageMessageError == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.detail_pager;
        // The generic lookup infers ViewPager2 from the assignment. A view with this id of another
        // type fails with ClassCastException, not this null check.
        ViewPager2 detailPager = ViewBindings.findChildViewById(rootView, id);
        if (detailPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root cast comes after both lookups, so a wrong root type surfaces only when both
        // children exist.
        LinearLayout root = (LinearLayout) rootView;
        return new DetailMainByPageBinding(root, detailNotePageMessageError, detailPager);
    }
}
