/*
 * Recycler presenter for OpinionModel items; all its behavior comes from RvGeneralPresenter.
 */
package app.feat.home.presentation.presenter

import app.feat.home.presentation.model.OpinionModel

import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

class OpinionPresenter : RvGeneralPresenter<OpinionModel>()
