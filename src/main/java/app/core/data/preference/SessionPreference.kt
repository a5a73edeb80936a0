/*
 * Keeps the session string in UtilPreference under the key SESSION.
 */
package app.core.data.preference

import app.core.data.contract.SessionLocalRepository
import zenmelia.lib.preference.UtilPreference

class SessionPreference : SessionLocalRepository {
    override fun updateSession(session: String) {
        UtilPreference.putString(
            key = "SESSION",
            value = session
        )
    }

    /**
     * Narrows the interface's String? to String by turning a missing value into an empty string,
     * so callers of this class never receive null.
     */
    override fun getSession(): String {
        return UtilPreference.getString("SESSION") ?: ""
    }
}
