/*
 * Loads the reader's landing state from the stored session. It fetches the user profile, derives
 * the subscription and access flags, and lists e-papers only when printed access is granted.
 * Callers invoke run and then read the public fields.
 */
package app.feat.reader.domain

import app.core.data.contract.EPaperRepository
import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.UserProfileRepository
import app.core.ui.model.AccessModelUI
import app.feat.reader.map.EPaperMap
import app.feat.reader.presenter.epaperResult.EPaperModel

class DomainLoadEPapers(
    private val sessionLocalRepository: SessionLocalRepository,
    private val profileRepository: UserProfileRepository,
    private val ePaperRepository: EPaperRepository
) {
    var isLogin: Boolean = false
    var haveSubscription: Boolean = false
    var ePaperResults: ArrayList<EPaperModel> = arrayListOf()
    var accessModelUI: AccessModelUI = AccessModelUI()

    private fun setDefaultData() {
        isLogin = false
        haveSubscription = false
        ePaperResults = arrayListOf()
        accessModelUI = AccessModelUI()
    }

    fun run() {
        // Resetting every field first means a run that returns early never keeps values from an
        // earlier run.
        setDefaultData()

        val session = sessionLocalRepository.getSession()
        if (session.isNullOrEmpty()) {
            isLogin = false
            return
        }

        isLogin = true
        val profile = profileRepository.get(session)!!

        // Any non-empty subscription name counts as having a subscription.
        haveSubscription = profile.suscription.name.isNotEmpty()

        accessModelUI = AccessModelUI(
            toAds = profile.access.toAds,
            toFormSuscription = profile.access.toFormSuscription,
            toHomePlus = profile.access.toHomePlus,
            toPrinted = profile.access.toPrinted,
            toStoryPlus = profile.access.toStoryPlus,
        )

        // Without printed access the list stays empty from the reset above.
        if (accessModelUI.toPrinted) {
            ePaperResults = EPaperMap.epaperResponseToModel(ePaperRepository.list())
        }
    }
}
