/*
 * Display data for one category row, built by PodcastMap.podcastResponseToCategoryModel.
 */
package app.feat.podcast.presenter.categoryResult

class CategoryModel(

    val id: String,
    val imageUri: String,
    val count: Int,
    val title: String,
)
