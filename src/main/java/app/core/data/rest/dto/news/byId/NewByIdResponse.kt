/*
 * Maps a full news item fetched by id, combining its author, image, section, components and
 * content elements, each parsed by its own type's adapter.
 */
package app.core.data.rest.dto.news.byId

import app.core.data.rest.dto.news.byId.components.Components
import app.core.data.rest.dto.news.byId.contentElements.Author
import app.core.data.rest.dto.news.byId.contentElements.ContentElement
import app.core.data.rest.dto.news.byId.contentElements.Image
import app.core.data.rest.dto.news.byId.contentElements.Section
import app.core.data.rest.dto.news.byId.mediaGallery.MediaGallery
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The first eleven fields are non-null, so the generated adapter fails if any is missing or null;
 * media_video, media_gallery and content_urls are nullable and become null when absent, so video,
 * gallery and link data stay optional.
 */
@JsonClass(generateAdapter = true)
data class NewByIdResponse(
    @Json(name = "author") val author: Author,
    @Json(name = "template") val template: String,
    @Json(name = "content_elements") val contentElements: List<ContentElement>,
    @Json(name = "id") val id: String,
    @Json(name = "image") val image: Image,
    @Json(name = "publish_date") val publishDate: String,
    @Json(name = "restriction") val restriction: String,
    @Json(name = "section") val section: Section,
    @Json(name = "title") val title: String,
    @Json(name = "seo_text") val seoText: String,
    @Json(name = "components") val components: Components,
    @Json(name = "media_video") val mediaVideoPartResponse: MediaVideoPartResponse?,
    @Json(name = "media_gallery") val mediaGallery: List<MediaGallery>?,
    @Json(name = "content_urls") val contentUrls: List<ContentMapUrl>?,
)
