package app.feat.search.subFeature.results.domain

import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.UserProfileRepository
import app.core.ui.model.AccessModelUI

class DomainGetPermissions(
	private val sessionLocalRepository: SessionLocalRepository,
	private val userProfileRepository: UserProfileRepository,
) {
	var accessModelUI: AccessModelUI = AccessModelUI()

	fun run() {
		val session = sessionLocalRepository.getSession()
		// With an empty session no profile is fetched, and accessModelUI keeps its previous value,
		// which is the default until a run with a session completes.
		if (session.isNotEmpty()) {
			val userProfileGetResponse = userProfileRepository.get(
				sessionLocalRepository.getSession()
			)
			accessModelUI = AccessModelUI(
				adFree = userProfileGetResponse.access.toAds,
				homepagePlus = userProfileGetResponse.access.toHomePlus,
				plusStories = userProfileGetResponse.access.toStoryPlus,
				printed = userProfileGetResponse.access.toPrinted,
				subscription = userProfileGetResponse.access.toFormSuscription,
			)
		}
	}
}
