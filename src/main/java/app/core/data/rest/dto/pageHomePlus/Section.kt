/*
 * Holds a news item's section as about text, name and url, all required strings.
 */
package app.core.data.rest.dto.pageHomePlus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Section(
  @Json(name = "about")
  val about: String,
  @Json(name = "name")
  val name: String,
  @Json(name = "url")
  val url: String
)
