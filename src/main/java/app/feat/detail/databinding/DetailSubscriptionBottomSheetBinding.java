/*
 * Binds the three controls of the detail_subscription_bottom_sheet layout, two TextViews and a
 * LinearLayout, to fields under a LinearLayout root. inflate builds the tree and hands it to bind,
 * which looks up each id in order and either returns a complete binding or throws a
 * NullPointerException naming the first id not found.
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

import app.feat.detail.R;

public final class DetailSubscriptionBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView detailSusbcriptionSheetLogin;

    /**
     * The return-home entry is typed as a LinearLayout, so its lookup casts to that class and a
     * TextView under this id would fail with a ClassCastException.
     */
    @NonNull
    public final LinearLayout detailSusbcriptionSheetReturnHome;

    @NonNull
    public final TextView detailSusbcriptionSheetSubscribe;

    private DetailSubscriptionBottomSheetBinding(@NonNull final LinearLayout rootView,
                                                 @NonNull final TextView detailSusbcriptionSheetLogin,
                                                 @NonNull final LinearLayout detailSusbcriptionSheetReturnHome,
                                                 @NonNull final TextView detailSusbcriptionSheetSubscribe) {
        this.rootView = rootView;
        this.detailSusbcriptionSheetLogin = detailSusbcriptionSheetLogin;
        this.detailSusbcriptionSheetReturnHome = detailSusbcriptionSheetReturnHome;
        this.detailSusbcriptionSheetSubscribe = detailSusbcriptionSheetSubscribe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailSubscriptionBottomSheetBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent because addView is called on it; bind then
     * runs after attaching, so a missing id throws with the root already in parent.
     */
    @NonNull
    public static DetailSubscriptionBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
                                                               @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.detail_subscription_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in the order login, return home, subscribe; with login and subscribe both
     * absent, the error names only detail_susbcription_sheet_login.
     */
    @NonNull
    public static DetailSubscriptionBottomSheetBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId:
        {
            id = R.id.detail_susbcription_sheet_login;
            TextView detailSusbcriptionSheetLogin = ViewBindings.findChildViewById(rootView, id);
            if (detailSusbcriptionSheetLogin == null) {
                break missingId;
            }

            id = R.id.detail_susbcription_sheet_return_home;
            LinearLayout detailSusbcriptionSheetReturnHome = ViewBindings.findChildViewById(rootView, id);
            if (detailSusbcriptionSheetReturnHome == null) {
                break missingId;
            }

            id = R.id.detail_susbcription_sheet_subscribe;
            TextView detailSusbcriptionSheetSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (detailSusbcriptionSheetSubscribe == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast requires rootView to be a
            // LinearLayout.
            return new DetailSubscriptionBottomSheetBinding((LinearLayout) rootView,
                    detailSusbcriptionSheetLogin, detailSusbcriptionSheetReturnHome, detailSusbcriptionSheetSubscribe);
        }
        // Only reached by a break; getResourceName turns the failed id into the full resource name
        // shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
