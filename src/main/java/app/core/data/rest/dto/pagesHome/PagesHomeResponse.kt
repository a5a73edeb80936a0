package app.core.data.rest.dto.pagesHome

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Root response da home. */
@JsonClass(generateAdapter = true)
data class PagesHomeResponse(
    @Json(name = "components") val components: Components
)
