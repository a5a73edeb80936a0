/*
 * Turns the stored session into access flags. run fetches the user profile for a non-empty session
 * and copies its five access fields into accessModelUI, which callers read after run returns.
 */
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
		// A null or empty session leaves accessModelUI unchanged, which is the default on first
		// use.
		if (!session.isNullOrEmpty()) {
			val userProfileGetResponse = userProfileRepository.get(
				session
			)!!
			accessModelUI = AccessModelUI(
				toAds = userProfileGetResponse.access.toAds,
				toHomePlus = userProfileGetResponse.access.toHomePlus,
				toStoryPlus = userProfileGetResponse.access.toStoryPlus,
				toPrinted = userProfileGetResponse.access.toPrinted,
				toFormSuscription = userProfileGetResponse.access.toFormSuscription,
			)
		}
	}
}
