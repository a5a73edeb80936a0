/*
 * Reuses RvGeneralPresenter unchanged, typed to PodcastModel items.
 */
package app.feat.podcast.presenter.podcastResult

import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

class PodcastPresenter : RvGeneralPresenter<PodcastModel>()
