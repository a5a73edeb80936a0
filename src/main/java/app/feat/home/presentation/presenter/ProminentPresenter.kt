/*
 * Recycler presenter for ProminentModel items; all its behavior comes from RvGeneralPresenter.
 */
package app.feat.home.presentation.presenter

import app.feat.home.presentation.model.ProminentModel

import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

class ProminentPresenter : RvGeneralPresenter<ProminentModel>()
