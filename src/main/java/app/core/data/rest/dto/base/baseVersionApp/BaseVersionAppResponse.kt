/*
 * Moshi model of a response that carries a code, a message and version fields. It nests a User
 * that is decoded by that class's own generated adapter.
 */
package app.core.data.rest.dto.base.baseVersionApp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseVersionAppResponse(
    @Json(name = "code")
    val code: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "msg")
    val msg: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "platform")
    val platform: String,
    @Json(name = "user")
    val user: User,
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "ver_num")
    val verNum: String
)
