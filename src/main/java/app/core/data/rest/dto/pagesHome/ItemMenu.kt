package app.core.data.rest.dto.pagesHome

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Item de menu contendo nome, URL e tipo do item. */
@JsonClass(generateAdapter = true)
data class ItemMenu(
    @Json(name = "item_name") val itemName: String,
    @Json(name = "item_url") val itemUrl: String,
    @Json(name = "type") val type: String
)
