/*
 * Reuses the generic list presenter for GalleryModel items and adds nothing of its own.
 */
package app.feat.gallery.presenter.videoResult

import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

class GalleryPresenter : RvGeneralPresenter<GalleryModel>()
