/*
 * Nested user object inside BaseVersionAppResponse, decoded from the display_name and id keys.
 */
package app.core.data.rest.dto.base.baseVersionApp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "display_name")
    val displayName: String,
    @Json(name = "id")
    val id: Int
)
