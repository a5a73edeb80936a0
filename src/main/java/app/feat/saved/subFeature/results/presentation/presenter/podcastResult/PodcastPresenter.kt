/*
 * Types RvGeneralPresenter to PodcastModel and adds no members of its own.
 */
package app.feat.saved.subFeature.results.presentation.presenter.podcastResult

import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

class PodcastPresenter : RvGeneralPresenter<PodcastModel>(){

}
