/*
 * Top-level news search reply holding a list of Result hits and a title, with total kept as a
 * String rather than a number.
 */
package app.core.data.rest.dto.news.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsSearchResponse(
    @Json(name = "result")
    val result: List<Result>,
    @Json(name = "title")
    val title: String,
    @Json(name = "total")
    val total: String
)
