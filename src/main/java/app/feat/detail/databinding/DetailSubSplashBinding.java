/*
 * Binds the two views of the detail_sub_splash layout, an error TextView and a
 * CoreUiProgressScreen, under a LinearLayout root. inflate creates the tree and delegates to bind,
 * which looks up both ids in order and throws a NullPointerException naming the first one not
 * found; a root of another class fails the cast in bind.
 */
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

import app.core.ui.view.CoreUiProgressScreen;
import app.feat.detail.R;

public final class DetailSubSplashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView detailNormalSplashMessageError;

    @NonNull
    public final CoreUiProgressScreen detailNormalSplashProgress;

    private DetailSubSplashBinding(@NonNull final LinearLayout rootView,
                                   @NonNull final TextView detailNormalSplashMessageError,
                                   @NonNull final CoreUiProgressScreen detailNormalSplashProgress) {
        this.rootView = rootView;
        this.detailNormalSplashMessageError = detailNormalSplashMessageError;
        this.detailNormalSplashProgress = detailNormalSplashProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailSubSplashBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; inflation itself never attaches, so
     * the returned root is the layout's own root.
     */
    @NonNull
    public static DetailSubSplashBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.detail_sub_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both views are absent, only detail_normal_splash_message_error is reported, because it is
     * looked up first.
     */
    @NonNull
    public static DetailSubSplashBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId:
        {
            id = R.id.detail_normal_splash_message_error;
            TextView detailNormalSplashMessageError = ViewBindings.findChildViewById(rootView, id);
            if (detailNormalSplashMessageError == null) {
                break missingId;
            }

            id = R.id.detail_normal_splash_progress;
            // The progress screen is matched as a CoreUiProgressScreen; a different class under
            // this id fails the cast rather than counting as missing.
            CoreUiProgressScreen detailNormalSplashProgress = ViewBindings.findChildViewById(rootView, id);
            if (detailNormalSplashProgress == null) {
                break missingId;
            }

            return new DetailSubSplashBinding((LinearLayout) rootView, detailNormalSplashMessageError,
                    detailNormalSplashProgress);
        }
        // getResourceName expands the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
