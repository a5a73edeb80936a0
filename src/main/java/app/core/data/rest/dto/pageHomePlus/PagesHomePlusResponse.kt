/*
 * Top-level home plus response, whose parse needs a non-null components object.
 */
package app.core.data.rest.dto.pageHomePlus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagesHomePlusResponse(
  @Json(name = "components")
  val components: Components
)
