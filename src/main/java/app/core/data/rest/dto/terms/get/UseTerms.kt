package app.core.data.rest.dto.terms.get

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Terms of use (HTML).
 */
@JsonClass(generateAdapter = true)
data class UseTerms(
    @Json(name = "content") val content: String
)
