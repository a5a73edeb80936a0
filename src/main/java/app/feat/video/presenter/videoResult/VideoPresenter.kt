/*
 * Types RvGeneralPresenter to VideoModel and adds no members.
 */
package app.feat.video.presenter.videoResult

import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

class VideoPresenter : RvGeneralPresenter<VideoModel>()
