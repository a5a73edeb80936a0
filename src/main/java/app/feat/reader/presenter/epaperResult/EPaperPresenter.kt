/*
 * Specializes RvGeneralPresenter for EPaperModel items and adds no members.
 */
package app.feat.reader.presenter.epaperResult

import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

class EPaperPresenter: RvGeneralPresenter<EPaperModel>()
