/*
 * Moshi DTO pairing a welcome item's title with its nested Image; the generated adapter rejects a
 * missing key.
 */
package app.core.data.rest.dto.welcome.get

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item(
    @Json(name = "image")
    val image: Image,
    @Json(name = "title")
    val title: String
)
