/*
 * Turns one PodcastModel into a row view. It inflates the generated SavedFragPodcastItemBinding
 * and fills the prominent item with poster, saved flag, title and subtitle. It then routes the
 * item's save, share and play clicks to the adapter's listener as ConstantTypeClick codes, along
 * with the row position, the item and the passed view.
 */
package app.feat.saved.subFeature.results.presentation.presenter.podcastResult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.feat.saved.constant.ConstantTypeClick
import app.feat.saved.databinding.SavedFragPodcastItemBinding
import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding

class PodcastItemBinding : GenericBinding<PodcastModel>() {
    override fun bindDataFromBinding(
        position: Int,
        item: PodcastModel,
        view: View,
        listenerGeneric: GenericAdapter.ListenerGeneric<PodcastModel>
    ): View {
        // Inflates with no parent and without attaching, so the returned root is left for the
        // caller to place.
        val binding =
            SavedFragPodcastItemBinding.inflate(LayoutInflater.from(view.context), null, false)
        binding.detailFragProminentItem.apply {
            setPoster(view.context, item.imageUri)
            setSaved(item.isSaved)
            setTitle(item.title)
            setSubTitle(item.section, item.timeStr)
            // Every click goes through this one call with an empty Bundle, so each handler below
            // supplies only its event code.
            val funListener = { click:Int ->
                listenerGeneric.onEvent(position, item, Bundle(), click, view)
            }

            // Event codes: 22 save, 24 remove from saved, 23 share, 21 play
            setOnClickOnSave {
                // The save callback's Boolean picks the code: true sends save, false sends unsave.
                if(it){
                    funListener(ConstantTypeClick.ON_PODCAST_ITEM_SAVE)
                }
                else{
                    funListener(ConstantTypeClick.ON_PODCAST_ITEM_UNSAVE)
                }
            }
            setSharedClick {
                funListener(ConstantTypeClick.ON_PODCAST_ITEM_SHARED)

            }
            setPlayClick{
                funListener(ConstantTypeClick.ON_PODCAST_ITEM_PLAY)

            }
        }
        return binding.root
    }
}
