/*
 * Draws one category row. It loads the image with 8-unit rounded corners, sets the title and count
 * text, and on click logs analytics and then forwards the item to the adapter listener.
 */
package app.feat.podcast.presenter.categoryResult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import app.feat.podcast.databinding.PodcastFragCategoryItemBinding

import zenmelia.lib.analytic.AnalyticsUtil
import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding
import zenmelia.lib.util.ui.image.JImageLoader

class CategoryItemBinding() : GenericBinding<CategoryModel>() {
    override fun bindDataFromBinding(
        position: Int,
        item: CategoryModel,
        view: View,
        listenerGeneric: GenericAdapter.ListenerGeneric<CategoryModel>
    ): View {
        // A new item view is inflated on every bind with no parent, and its root is returned; the
        // incoming view only provides the context and is passed on to the listener.
        val itemBinding =
            PodcastFragCategoryItemBinding.inflate(LayoutInflater.from(view.context), null, false)
        JImageLoader.BuildTemplate()
            .loaderCenterCropCornerRound(
                context = view.context,
                imageView = itemBinding.podcastFragCategoryItemImage,
                url = item.imageUri,
                roundCorner = 8
            )
            .load()

        itemBinding.podcastFragCategoryItemTitle.text = item.title
        // A count of 12 shows as "+12 Podcasts".
        itemBinding.podcastFragCategoryItemSubtitle.text = "+" + item.count + " Podcasts"

        itemBinding.podcastFragCategoryItemContainer.setOnClickListener {
            // The title goes into both keys verbatim. A title of "Sports" logs id
            // "App2PodcastSports" and name "app2_podcast_Sports".
            AnalyticsUtil.logItemClick(
                id = "App2Podcast${item.title}",
                name = "app2_podcast_${item.title}"
            )
            // Sends typeEvent 0 with an empty Bundle, and the original view rather than
            // itemBinding.root.
            listenerGeneric.onEvent(
                position = position,
                item = item,
                bundle = Bundle(),
                typeEvent = 0,
                view = view
            )
        }
        return itemBinding.root
    }
}
