/*
 * Holds references to every required view in the detail_sub_other layout, whose root is a
 * FrameLayout. Its fields match DetailNotePageItemBinding except that it has no progress container
 * and no space_black text view; the two field sets differ only in those two. inflate creates the
 * tree from R.layout.detail_sub_other and hands its root to bind, which checks each id in a fixed
 * order, builds nested bindings for included sub-layouts, and throws a NullPointerException naming
 * the first id not found instead of returning a partial object.
 */
package app.feat.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class DetailSubOtherBinding implements ViewBinding {
    /**
     * bind casts its argument to FrameLayout, so a tree whose root is a LinearLayout fails with a
     * ClassCastException even if every id is present.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final AdView adViewBottom;

    /**
     * Each Detail...Binding field wraps an included sub-layout; its child views are reached
     * through that nested object.
     */
    @NonNull
    public final DetailIncludeAudioBinding detailSubOtherAudio;

    @NonNull
    public final DetailIncludeAuthorBinding detailSubOtherAuthor;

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
    public final DetailIncludeProminentsBinding detailSubOtherProminents;

    @NonNull
    public final NestedScrollView detailSubOtherScroll;

    @NonNull
    public final TextView messageError;

    @NonNull
    public final TextView messageErrorAudio;

    /**
     * Private; bind is the only caller and supplies a value for every argument only after all
     * lookups succeed.
     */
    private DetailSubOtherBinding(@NonNull final FrameLayout rootView, @NonNull final AdView adView,
                                  @NonNull final AdView adViewBottom,
                                  @NonNull final DetailIncludeAudioBinding detailSubOtherAudio,
                                  @NonNull final DetailIncludeAuthorBinding detailSubOtherAuthor,
                                  @NonNull final CoreUiHeadNote detailSubOtherBar,
                                  @NonNull final DetailIncludeCarrouselBinding detailSubOtherCarrousel,
                                  @NonNull final DetailIncludeContentBinding detailSubOtherContent,
                                  @NonNull final LinearLayout detailSubOtherDataSaveIndicator,
                                  @NonNull final DetailIncludeHeaderBinding detailSubOtherHeader,
                                  @NonNull final DetailIncludeSuscriptorBinding detailSubOtherIncludeSuscriptor,
                                  @NonNull final DetailIncludeOpinionsBinding detailSubOtherOpinions,
                                  @NonNull final DetailIncludeProminentsBinding detailSubOtherProminents,
                                  @NonNull final NestedScrollView detailSubOtherScroll,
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
        this.detailSubOtherProminents = detailSubOtherProminents;
        this.detailSubOtherScroll = detailSubOtherScroll;
        this.messageError = messageError;
        this.messageErrorAudio = messageErrorAudio;
    }

    /**
     * Returns the FrameLayout given to bind, which callers add to a container themselves when
     * inflating without attaching.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent means the root element's layout_ attributes are not turned into layout params; the
     * container that later receives the root decides them.
     */
    @NonNull
    public static DetailSubOtherBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, as addView is called on it directly.
     */
    @NonNull
    public static DetailSubOtherBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false keeps the return value the layout's own root instead of parent, while a
        // given parent still shapes layout params.
        final View root = inflater.inflate(R.layout.detail_sub_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Since binding follows addView, a missing id throws after root has already joined parent.
        return bind(root);
    }

    /**
     * Lookups follow the order below and stop at the first id not found under rootView, so with
     * both detail_sub_other_header and message_error absent, only detail_sub_other_header is
     * reported.
     */
    @NonNull
    public static DetailSubOtherBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId:
        {
            id = R.id.adView;
            // A null result means no view with this id sits under rootView; a view of the wrong
            // class under the id is not treated as missing but fails the implicit cast with a
            // ClassCastException.
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.ad_view_bottom;
            AdView adViewBottom = ViewBindings.findChildViewById(rootView, id);
            if (adViewBottom == null) {
                break missingId;
            }

            // For an included sub-layout the found view is passed at once to that layout's own
            // bind, which runs before any later id is looked up.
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
            // The CoreUiHeadNote bar is kept as the view itself, not wrapped in a nested binding.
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

            // The data-save indicator is held directly as a LinearLayout view.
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

            // Only reached when all fifteen lookups succeeded; the FrameLayout cast is where the
            // root's class is checked.
            return new DetailSubOtherBinding((FrameLayout) rootView, adView, adViewBottom,
                    binding_detailSubOtherAudio, binding_detailSubOtherAuthor, detailSubOtherBar,
                    binding_detailSubOtherCarrousel, binding_detailSubOtherContent, detailSubOtherDataSaveIndicator,
                    binding_detailSubOtherHeader, binding_detailSubOtherIncludeSuscriptor, binding_detailSubOtherOpinions,
                    binding_detailSubOtherProminents, detailSubOtherScroll, messageError, messageErrorAudio);
        }
        // Only reached through a break, with id still holding the failed lookup; getResourceName
        // expands it to package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null is what lets every field stay @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
