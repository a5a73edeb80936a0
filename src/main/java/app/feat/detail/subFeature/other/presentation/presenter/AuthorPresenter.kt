/*
 * Fills the author block of a note detail with the name, date and time, and shows the redactor
 * label only for the "opinion" template.
 */
package app.feat.detail.subFeature.other.presentation.presenter

import android.content.Context
import android.view.View

import app.feat.detail.databinding.DetailIncludeAuthorBinding
import app.feat.detail.model.NoteMetaModel

import zenmelia.lib.util.ui.image.JImageLoader

class AuthorPresenter
{
    fun populate(context: Context, noteMetaModel: NoteMetaModel, authorBinding: DetailIncludeAuthorBinding, typeTemplate: String, saveData: Boolean)
    {
        authorBinding.detailAuthorName.text = noteMetaModel.authorName
        authorBinding.detailNoteDate.text = noteMetaModel.dateStr
        authorBinding.detailNoteTime.text = noteMetaModel.hourStr
        authorBinding.detailAuthorLabelRedactor.visibility = if (typeTemplate == "opinion") View.VISIBLE else View.GONE

        // In saved-data mode the avatar is not loaded; otherwise it loads center-cropped with a
        // corner rounding of 50.
        if (saveData) return
        JImageLoader.BuildTemplate().loaderCenterCropCornerRound(
            context,
            authorBinding.detailAuthorAvatar,
            noteMetaModel.authorUriImage,
            50
        ).load()
    }
}
