/*
 * Declares user profile calls that take a token and may return null. One reads the profile, and
 * the other writes email, names, phone and uid.
 */
package app.core.data.contract

import app.core.data.rest.dto.userProfile.get.UserProfileGetResponse
import app.core.data.rest.dto.userProfile.update.UserProfileupdateResponse

interface UserProfileRepository {
    fun get(token: String): UserProfileGetResponse?
    fun update(token: String,
               email: String,
               firstName: String,
               lastName: String,
               phone: String,
               uid: String): UserProfileupdateResponse?
}
