/*
 * Binds the generic recycler presenter to NoteOpinionRelatedModel items and adds no members.
 */
package app.feat.detail.subFeature.other.presentation.presenter

import app.feat.detail.model.NoteOpinionRelatedModel

import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

class OpinionPresenter : RvGeneralPresenter<NoteOpinionRelatedModel>()
