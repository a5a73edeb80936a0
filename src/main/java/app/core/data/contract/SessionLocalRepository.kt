/*
 * Declares session storage as a single string that may read back null.
 */
package app.core.data.contract

interface SessionLocalRepository {
    fun updateSession(session: String)
    fun getSession(): String?
}
