/*
 * Moshi-mapped author record from the home JSON, holding a name and a URL.
 */
package app.core.data.rest.dto.pagesHome

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are non-null, so the generated adapter rejects JSON missing either one.
 */
@JsonClass(generateAdapter = true)
/** Autor com nome e URL. */
data class Author(
    @Json(name = "name") val name: String,
    @Json(name = "url") val url: String
)
