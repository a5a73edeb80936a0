package app.feat.login.domain

import app.core.data.contract.SessionLocalRepository

internal class GetSessionDomain(
        private val sessionLocalRepository: SessionLocalRepository
) {
    /**
     * Returns the stored session, or "" when none is stored.
     */
    fun run(): String {
        return sessionLocalRepository.getSession() ?: ""
    }
}
