/*
 * List presenter typed to CategoryModel; every behaviour comes from RvGeneralPresenter.
 */
package app.feat.podcast.presenter.categoryResult

import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

class CategoryPresenter() :
    RvGeneralPresenter<CategoryModel>()
