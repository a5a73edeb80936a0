/*
 * Wraps the list found under the faqs key of a FAQ response.
 */
package app.core.data.rest.dto.faq.get

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqResponse(
    @Json(name = "faqs")
    val faqs: List<Faq>
)
