package app.core.data.rest.dto.faq.get

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One question with its answer (HTML).
 */
@JsonClass(generateAdapter = true)
data class Faq(
    @Json(name = "question") val question: String,
    @Json(name = "answer") val answer: String
)
