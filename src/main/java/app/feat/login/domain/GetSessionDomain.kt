package app.feat.login.domain

import app.core.data.contract.SessionLocalRepository

internal class GetSessionDomain(
        private val sessionLocalRepository: SessionLocalRepository
) {
    /**
     * Returns the stored session exactly as the repository gives it.
     */
    fun run(): String {
        return sessionLocalRepository.getSession()
    }
}
