/*
 * Groups four page component blocks parsed from JSON, each read from a hyphenated key that a
 * Kotlin name cannot hold directly.
 */
package app.core.data.rest.dto.pageHomePlus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every block is required, so one missing key fails the whole parse.
 */
@JsonClass(generateAdapter = true)
data class Components(
    @Json(name = "menulist-nav-home-plus")
    val menulistNavHomePlus: MenulistNavHomePlus,
    @Json(name = "newslist-premium-carrousel")
    val newslistPremiumCarrousel: NewslistPremiumCarrousel,
    @Json(name = "newslist-premium-featured")
    val newslistPremiumFeatured: NewslistPremiumFeatured,
    @Json(name = "newslist-premium-lastnews")
    val newslistPremiumLastnews: NewslistPremiumLastnews
)
