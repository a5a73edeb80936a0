/*
 * Reads and updates a user profile through ApiServer, handing each executed request to
 * callApiMethod. Both calls take the token as their first argument.
 */
package app.core.data.rest.api

import app.core.data.contract.UserProfileRepository
import app.core.data.rest.dto.userProfile.get.UserProfileGetResponse
import app.core.data.rest.dto.userProfile.update.UserProfileupdateResponse
import app.core.data.rest.service.ApiServer
import app.core.data.rest.service.callApiMethod

open class UserProfileApi(private val api: ApiServer): UserProfileRepository {

    override fun get(token: String): UserProfileGetResponse = callApiMethod {
        api.userProfileGet(token).execute()
    }

    override fun update(
        token: String,
        email: String,
        firstName: String,
        lastName: String,
        phone: String,
        uid: String
    ): UserProfileupdateResponse = callApiMethod {
        // Arguments are reordered here: uid, which is last in this method's parameters, goes
        // second to the server call, right after token.
        api.userProfileUpdate(token, uid, email, firstName, lastName, phone).execute()
    }
}
