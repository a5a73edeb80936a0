/*
 * One menu entry with name, url and type strings, each required and non-null when Moshi parses it.
 */
package app.core.data.rest.dto.init

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemMenu(
    @Json(name  = "item_name") val itemName: String,
    @Json(name  = "item_url") val itemUrl: String,
    @Json(name  = "type") val type: String
)
