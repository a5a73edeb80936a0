/*
 * Root Moshi DTO for the welcome endpoint: a title plus its list of Item entries, both required.
 */
package app.core.data.rest.dto.welcome.get

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelcomeGetResponse(
    @Json(name = "items")
    val items: List<Item>,
    @Json(name = "title")
    val title: String
)
