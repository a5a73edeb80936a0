/*
 * Top-level init payload whose app_menu array Moshi decodes into AppMenu objects.
 */
package app.core.data.rest.dto.init

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitResponse(
    @Json(name  = "app_menu") val appMenu: List<AppMenu>
)
