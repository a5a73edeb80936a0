/*
 * Recycler presenter for NoteResultModel items that adds nothing to RvGeneralPresenter.
 */
package app.feat.saved.subFeature.results.presentation.presenter.noteResult

import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

class NoteResultPresenter : RvGeneralPresenter<NoteResultModel>()
