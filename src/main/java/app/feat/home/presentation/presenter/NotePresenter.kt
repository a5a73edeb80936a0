/*
 * Recycler presenter for NoteModel items; all its behavior comes from RvGeneralPresenter.
 */
package app.feat.home.presentation.presenter

import app.feat.home.presentation.model.NoteModel

import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

class NotePresenter : RvGeneralPresenter<NoteModel>()
