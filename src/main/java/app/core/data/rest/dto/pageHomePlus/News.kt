/*
 * Holds one news item parsed by Moshi, binding each property to its annotated JSON key and nesting
 * author, image and section objects.
 */
package app.core.data.rest.dto.pageHomePlus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties are non-null without defaults, so a missing or null key fails parsing.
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
  @Json(name = "subtype")
  val subtype: String,
  @Json(name = "template")
  val template: String,
  @Json(name = "title")
  val title: String,
  @Json(name = "url")
  val url: String
)
