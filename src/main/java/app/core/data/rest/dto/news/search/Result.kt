/*
 * One search hit made of string fields plus nested Image and Section objects, which Moshi parses
 * with their own generated adapters.
 */
package app.core.data.rest.dto.news.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "id")
    val id: String,
    @Json(name = "image")
    val image: Image,
    @Json(name = "section")
    val section: Section,
    @Json(name = "subtype")
    val subtype: String,
    @Json(name = "template")
    val template: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "url")
    val url: String
)
