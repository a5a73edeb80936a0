/*
 * Fills the note detail header from a note's metadata: it sets the title and tag text, shows or
 * removes the exclusive badge, and loads the cover image center-cropped unless saveData is set.
 */
package app.feat.detail.subFeature.other.presentation.presenter

import android.content.Context
import android.view.View

import app.feat.detail.databinding.DetailIncludeHeaderBinding
import app.feat.detail.model.NoteMetaModel

import zenmelia.lib.util.ui.image.JImageLoader

import timber.log.Timber

class HeaderPresenter {
    fun populate(
        context: Context,
        noteMetaModel: NoteMetaModel,
        headerBinding: DetailIncludeHeaderBinding,
        saveData: Boolean
    ) {
        headerBinding.detailHeaderTitle.text = noteMetaModel.title
        headerBinding.detailHeaderExclusive.visibility =
            if (noteMetaModel.isExclusive) View.VISIBLE else View.GONE
        headerBinding.detailHeaderTag.text = noteMetaModel.tagLabel
        Timber.i("HTMl saveData: ${saveData} ")
        // When saveData is true, this returns before the image load, so the header still gets its
        // title, tag and badge but no cover image.
        if (saveData) {
            return
        }
        JImageLoader
            .BuildTemplate()
            .loadCenterCropQuality30(
                context,
                headerBinding.detailHeaderCover,
                noteMetaModel.uriImage
            )
            .load()
    }
}
