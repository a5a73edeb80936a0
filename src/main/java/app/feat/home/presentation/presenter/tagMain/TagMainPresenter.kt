package app.feat.home.presentation.presenter.tagMain

import app.feat.home.presentation.model.TagMainModel

import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

class TagMainPresenter : RvGeneralPresenter<TagMainModel>() {
    /**
     * Marks only the given index as selected. When nothing was selected before, only the given index
     * is redrawn. An out-of-range index clears every tag, and a null adapter does nothing.
     */
    fun setIndexSelected(tagMainIndexSelected: Int) {
        var tagMainIndexSelectedPrevious: Int? = null
        params.adapter?.dataSet?.forEachIndexed { index, element ->
            if (element.selected) tagMainIndexSelectedPrevious = index
            element.selected = index == tagMainIndexSelected
        }
        //No es necesario notificar cuando es la misma pestaña
        if (tagMainIndexSelectedPrevious == tagMainIndexSelected) return
        tagMainIndexSelectedPrevious?.let { params.adapter?.notifyItemChanged(it) }
        params.adapter?.notifyItemChanged(tagMainIndexSelected)
    }

    fun setIndexSelectedByUri(uri: String) {
        val position = params.adapter?.dataSet?.indexOfFirst {
            it.uri == uri
        } ?: 0
        // An unknown uri (-1) or a missing adapter falls back to the first tag.
        setIndexSelected(if (position != -1) position else 0)
    }

    fun hidden() {}
}
