package app.core.data.rest.dto.pagesHome

import app.core.data.rest.dto.news.byFilter.v2.carrousel.NewslistHomeCarrousel
import app.core.data.rest.dto.news.byFilter.v2.recent.NewsListHomeLastNews
import app.core.data.rest.dto.pagesHome.note.NewsListHomeNoImage
import app.core.data.rest.dto.pagesHome.opinion.NewsListHomeOpinion
import app.core.data.rest.dto.pagesHome.prominent.NewslistHomeFeatured

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Componentes que compõem o JSON da Home. */
@JsonClass(generateAdapter = true)
data class Components(
    @Json(name = "menulist-home") val menulistHome: MenulistHome,
    @Json(name = "newslist-home-carrousel") val newslistHomeCarrousel: NewslistHomeCarrousel,
    @Json(name = "newslist-home-featured") val newslistHomeFeatured: NewslistHomeFeatured,
    @Json(name = "newslist-home-lastnews") val newsListHomeLastNews: NewsListHomeLastNews,
    @Json(name = "newslist-home-opinion") val newsListHomeOpinion: NewsListHomeOpinion,
    @Json(name = "newslist-home-noimage") val newsListHomeNoImage: NewsListHomeNoImage
)
