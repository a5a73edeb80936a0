/*
 * Recycler presenter for RecentModel items; all its behavior comes from RvGeneralPresenter.
 */
package app.feat.home.presentation.presenter

import app.feat.home.presentation.model.RecentModel

import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

class RecentPresenter : RvGeneralPresenter<RecentModel>()
