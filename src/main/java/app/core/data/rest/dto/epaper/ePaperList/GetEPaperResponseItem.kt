/*
 * One ePaper entry, with snake_case JSON keys such as num_pages and share_link mapped to camelCase
 * properties.
 */
package app.core.data.rest.dto.epaper.ePaperList

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four fields are non-null, so the generated adapter fails on a missing or null key.
 */
@JsonClass(generateAdapter = true)
data class GetEPaperResponseItem(
    @Json(name = "date")
    val date: String,
    @Json(name = "img")
    val img: String,
    @Json(name = "num_pages")
    val numPages: Int,
    @Json(name = "share_link")
    val shareLink: String
)
