/*
 * Holds references to every required view in the detail_note_page_item layout, so callers reach
 * them without their own lookups. An instance comes either from inflate, which builds the layout
 * from R.layout.detail_note_page_item and hands its root to bind, or from bind on a tree the
 * caller already inflated. bind finds each id in a fixed order, passes the roots of included
 * sub-layouts to their own binding classes, and either returns a fully populated object or throws
 * a NullPointerException naming the first id it could not find. All fields are final and point
 * into the one tree that getRoot returns.
 */
package app.feat.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ui.view.CoreUiHeadNote;
import app.feat.detail.R;

import com.google.android.gms.ads.AdView;

public final class DetailNotePageItemBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts whatever view it receives to LinearLayout, so binding a
     * tree whose root is another class fails with a ClassCastException even after every lookup has
     * succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final AdView adViewBottom;

    /**
     * Fields typed as a Detail...Binding hold the nested binding of an included sub-layout, not a
     * single view, so that sub-layout's child views are reached through the nested object rather
     * than from this class.
     */
    @NonNull
    public final DetailIncludeAudioBinding detailSubOtherAudio;

    @NonNull
    public final DetailIncludeAuthorBinding detailSubOtherAuthor;

    /**
     * Unlike the include fields, the CoreUiHeadNote bar is stored as the view itself, with no
     * nested binding.
     */
    @NonNull
    public final CoreUiHeadNote detailSubOtherBar;

    @NonNull
    public final DetailIncludeCarrouselBinding detailSubOtherCarrousel;

    @NonNull
    public final DetailIncludeContentBinding detailSubOtherContent;

    @NonNull
    public final LinearLayout detailSubOtherDataSaveIndicator;

    @NonNull
    public final DetailIncludeHeaderBinding detailSubOtherHeader;

    @NonNull
    public final DetailIncludeSuscriptorBinding detailSubOtherIncludeSuscriptor;

    @NonNull
    public final DetailIncludeOpinionsBinding detailSubOtherOpinions;

    @NonNull
    public final LinearLayout detailSubOtherProgress;

    @NonNull
    public final DetailIncludeProminentsBinding detailSubOtherProminents;

    @NonNull
    public final NestedScrollView detailSubOtherScroll;

    @NonNull
    public final TextView detailSubOtherSpaceBlack;

    @NonNull
    public final TextView messageError;

    @NonNull
    public final TextView messageErrorAudio;

    /**
     * Private, so the only way to build one is through bind, which passes a value for every
     * argument only after each lookup succeeded; the constructor itself stores them without
     * checking.
     */
    private DetailNotePageItemBinding(@NonNull final LinearLayout rootView,
                                      @NonNull final AdView adView, @NonNull final AdView adViewBottom,
                                      @NonNull final DetailIncludeAudioBinding detailSubOtherAudio,
                                      @NonNull final DetailIncludeAuthorBinding detailSubOtherAuthor,
                                      @NonNull final CoreUiHeadNote detailSubOtherBar,
                                      @NonNull final DetailIncludeCarrouselBinding detailSubOtherCarrousel,
                                      @NonNull final DetailIncludeContentBinding detailSubOtherContent,
                                      @NonNull final LinearLayout detailSubOtherDataSaveIndicator,
                                      @NonNull final DetailIncludeHeaderBinding detailSubOtherHeader,
                                      @NonNull final DetailIncludeSuscriptorBinding detailSubOtherIncludeSuscriptor,
                                      @NonNull final DetailIncludeOpinionsBinding detailSubOtherOpinions,
                                      @NonNull final LinearLayout detailSubOtherProgress,
                                      @NonNull final DetailIncludeProminentsBinding detailSubOtherProminents,
                                      @NonNull final NestedScrollView detailSubOtherScroll,
                                      @NonNull final TextView detailSubOtherSpaceBlack,
                                      @NonNull final TextView messageError,
                                      @NonNull final TextView messageErrorAudio) {
        this.rootView = rootView;
        this.adView = adView;
        this.adViewBottom = adViewBottom;
        this.detailSubOtherAudio = detailSubOtherAudio;
        this.detailSubOtherAuthor = detailSubOtherAuthor;
        this.detailSubOtherBar = detailSubOtherBar;
        this.detailSubOtherCarrousel = detailSubOtherCarrousel;
        this.detailSubOtherContent = detailSubOtherContent;
        this.detailSubOtherDataSaveIndicator = detailSubOtherDataSaveIndicator;
        this.detailSubOtherHeader = detailSubOtherHeader;
        this.detailSubOtherIncludeSuscriptor = detailSubOtherIncludeSuscriptor;
        this.detailSubOtherOpinions = detailSubOtherOpinions;
        this.detailSubOtherProgress = detailSubOtherProgress;
        this.detailSubOtherProminents = detailSubOtherProminents;
        this.detailSubOtherScroll = detailSubOtherScroll;
        this.detailSubOtherSpaceBlack = detailSubOtherSpaceBlack;
        this.messageError = messageError;
        this.messageErrorAudio = messageErrorAudio;
    }

    /**
     * Returns the exact view handed to bind; after inflate without attaching, this is the view the
     * caller must add to a container itself.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has nothing to build layout params from, so the root
     * element's layout_ attributes are dropped and the container the root is later added to
     * decides its params.
     */
    @NonNull
    public static DetailNotePageItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly; with false, parent may be null and only influences layout params.
     */
    @NonNull
    public static DetailNotePageItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                    @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout's own root rather than
        // parent, while parent, if given, still supplies layout params; attaching is then done by
        // hand below.
        final View root = inflater.inflate(R.layout.detail_note_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when a required id is missing the exception is thrown with
        // root already added to parent.
        return bind(root);
    }

    /**
     * Precondition: rootView is a LinearLayout holding all the ids below, each with a view of the
     * expected class. Lookups run in the order below and stop at the first miss, so if both
     * ad_view_bottom and message_error are absent, the error names only ad_view_bottom.
     */
    @NonNull
    public static DetailNotePageItemBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId:
        {
            id = R.id.adView;
            // findChildViewById searches the views under rootView and returns null when nothing
            // matches; its generic result is cast to the variable's type, so a view of another
            // class under this id fails with a ClassCastException instead of breaking out.
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.ad_view_bottom;
            AdView adViewBottom = ViewBindings.findChildViewById(rootView, id);
            if (adViewBottom == null) {
                break missingId;
            }

            // Included sub-layouts are found by the id on their include, then that view goes
            // straight to the sub-layout's own bind, which runs before any later id here is looked
            // up.
            id = R.id.detail_sub_other_audio;
            View detailSubOtherAudio = ViewBindings.findChildViewById(rootView, id);
            if (detailSubOtherAudio == null) {
                break missingId;
            }
            DetailIncludeAudioBinding binding_detailSubOtherAudio = DetailIncludeAudioBinding.bind(detailSubOtherAudio);

            id = R.id.detail_sub_other_author;
            View detailSubOtherAuthor = ViewBindings.findChildViewById(rootView, id);
            if (detailSubOtherAuthor == null) {
                break missingId;
            }
            DetailIncludeAuthorBinding binding_detailSubOtherAuthor = DetailIncludeAuthorBinding.bind(detailSubOtherAuthor);

            id = R.id.detail_sub_other_bar;
            CoreUiHeadNote detailSubOtherBar = ViewBindings.findChildViewById(rootView, id);
            if (detailSubOtherBar == null) {
                break missingId;
            }

            id = R.id.detail_sub_other_carrousel;
            View detailSubOtherCarrousel = ViewBindings.findChildViewById(rootView, id);
            if (detailSubOtherCarrousel == null) {
                break missingId;
            }
            DetailIncludeCarrouselBinding binding_detailSubOtherCarrousel = DetailIncludeCarrouselBinding.bind(detailSubOtherCarrousel);

            id = R.id.detail_sub_other_content;
            View detailSubOtherContent = ViewBindings.findChildViewById(rootView, id);
            if (detailSubOtherContent == null) {
                break missingId;
            }
            DetailIncludeContentBinding binding_detailSubOtherContent = DetailIncludeContentBinding.bind(detailSubOtherContent);

            id = R.id.detail_sub_other_data_save_indicator;
            LinearLayout detailSubOtherDataSaveIndicator = ViewBindings.findChildViewById(rootView, id);
            if (detailSubOtherDataSaveIndicator == null) {
                break missingId;
            }

            id = R.id.detail_sub_other_header;
            View detailSubOtherHeader = ViewBindings.findChildViewById(rootView, id);
            if (detailSubOtherHeader == null) {
                break missingId;
            }
            DetailIncludeHeaderBinding binding_detailSubOtherHeader = DetailIncludeHeaderBinding.bind(detailSubOtherHeader);

            id = R.id.detail_sub_other_include_suscriptor;
            View detailSubOtherIncludeSuscriptor = ViewBindings.findChildViewById(rootView, id);
            if (detailSubOtherIncludeSuscriptor == null) {
                break missingId;
            }
            DetailIncludeSuscriptorBinding binding_detailSubOtherIncludeSuscriptor = DetailIncludeSuscriptorBinding.bind(detailSubOtherIncludeSuscriptor);

            id = R.id.detail_sub_other_opinions;
            View detailSubOtherOpinions = ViewBindings.findChildViewById(rootView, id);
            if (detailSubOtherOpinions == null) {
                break missingId;
            }
            DetailIncludeOpinionsBinding binding_detailSubOtherOpinions = DetailIncludeOpinionsBinding.bind(detailSubOtherOpinions);

            // detail_sub_other_progress and, further down, detail_sub_other_space_black are looked
            // up only in this binding; DetailSubOtherBinding has neither field.
            id = R.id.detail_sub_other_progress;
            LinearLayout detailSubOtherProgress = ViewBindings.findChildViewById(rootView, id);
            if (detailSubOtherProgress == null) {
                break missingId;
            }

            id = R.id.detail_sub_other_prominents;
            View detailSubOtherProminents = ViewBindings.findChildViewById(rootView, id);
            if (detailSubOtherProminents == null) {
                break missingId;
            }
            DetailIncludeProminentsBinding binding_detailSubOtherProminents = DetailIncludeProminentsBinding.bind(detailSubOtherProminents);

            id = R.id.detail_sub_other_scroll;
            NestedScrollView detailSubOtherScroll = ViewBindings.findChildViewById(rootView, id);
            if (detailSubOtherScroll == null) {
                break missingId;
            }

            id = R.id.detail_sub_other_space_black;
            TextView detailSubOtherSpaceBlack = ViewBindings.findChildViewById(rootView, id);
            if (detailSubOtherSpaceBlack == null) {
                break missingId;
            }

            id = R.id.message_error;
            TextView messageError = ViewBindings.findChildViewById(rootView, id);
            if (messageError == null) {
                break missingId;
            }

            id = R.id.message_error_audio;
            TextView messageErrorAudio = ViewBindings.findChildViewById(rootView, id);
            if (messageErrorAudio == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; this cast is the one point where
            // rootView's own class is checked.
            return new DetailNotePageItemBinding((LinearLayout) rootView, adView, adViewBottom,
                    binding_detailSubOtherAudio, binding_detailSubOtherAuthor, detailSubOtherBar,
                    binding_detailSubOtherCarrousel, binding_detailSubOtherContent, detailSubOtherDataSaveIndicator,
                    binding_detailSubOtherHeader, binding_detailSubOtherIncludeSuscriptor, binding_detailSubOtherOpinions,
                    detailSubOtherProgress, binding_detailSubOtherProminents, detailSubOtherScroll,
                    detailSubOtherSpaceBlack, messageError, messageErrorAudio);
        }
        // Runs only after a break; id still holds the failed id, and getResourceName turns it into
        // its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives an object with an unset field, which is what
        // lets every field be declared @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
