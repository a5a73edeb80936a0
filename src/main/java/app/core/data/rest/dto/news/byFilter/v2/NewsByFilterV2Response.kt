/*
 * Top-level Moshi model of the v2 news response, wrapping its components object.
 */
package app.core.data.rest.dto.news.byFilter.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsByFilterV2Response(
    @Json(name = "components") val components: Components
)
