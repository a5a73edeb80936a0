/*
 * Specializes RvGeneralPresenter for NoteResultModel items and adds no behavior of its own.
 */
package app.feat.search.subFeature.results.presentation.presenter.noteResult

import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

class NoteResultPresenter() : RvGeneralPresenter<NoteResultModel>()
