/*
 * One element of the DetailEPaperResponse array. The date is kept as a raw string, and a missing
 * key makes the generated adapter throw.
 */
package app.core.data.rest.dto.epaper.ePaperDetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailEPaperResponseItem(
    @Json(name = "date")
    val date: String,
    @Json(name = "img")
    val img: String,
    @Json(name = "num_page")
    val numPage: Int,
    @Json(name = "share_link")
    val shareLink: String
)
