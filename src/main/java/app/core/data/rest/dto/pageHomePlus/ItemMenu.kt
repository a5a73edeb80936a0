/*
 * Maps one menu entry from JSON, renaming snake_case keys to camelCase properties.
 */
package app.core.data.rest.dto.pageHomePlus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The type value is kept as raw text.
 */
@JsonClass(generateAdapter = true)
data class ItemMenu(
    @Json(name = "item_name")
    val itemName: String,
    @Json(name = "item_url")
    val itemUrl: String,
    @Json(name = "type")
    val type: String
)
