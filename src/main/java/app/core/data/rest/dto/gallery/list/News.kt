/*
 * One gallery news item, which nests an Author, an Image and a Section alongside its text fields;
 * snake_case keys such as is_breaking and seo_text map to camelCase properties.
 */
package app.core.data.rest.dto.gallery.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All twelve properties are non-null, so Moshi's generated adapter fails on any missing or null
 * key.
 */
@JsonClass(generateAdapter = true)
data class News(
    @Json(name = "author")
    val author: Author,
    @Json(name = "description")
    val description: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "image")
    val image: Image,
    @Json(name = "is_breaking")
    val isBreaking: Boolean,
    @Json(name = "restriction")
    val restriction: String,
    @Json(name = "section")
    val section: Section,
    @Json(name = "seo_text")
    val seoText: String,
    @Json(name = "subtype")
    val subtype: String,
    @Json(name = "template")
    val template: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "url")
    val url: String
)
