/*
 * Binds the generic recycler presenter to NoteProminentRelatedModel items and adds no members.
 */
package app.feat.detail.subFeature.other.presentation.presenter

import app.feat.detail.model.NoteProminentRelatedModel

import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

class ProminentPresenter : RvGeneralPresenter<NoteProminentRelatedModel>()
