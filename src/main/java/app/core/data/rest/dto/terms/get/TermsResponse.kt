/*
 * Wraps the UseTerms object read from the JSON key use_terms.
 */
package app.core.data.rest.dto.terms.get

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermsResponse(
    @Json(name = "use_terms") val useTerms: UseTerms
)
