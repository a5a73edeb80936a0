/*
 * Maps the hyphenated key newslist-gallery-news to a valid Kotlin property name.
 */
package app.core.data.rest.dto.gallery.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Components(
    @Json(name = "newslist-gallery-news")
    val newslistGalleryNews: NewslistGalleryNews
)
