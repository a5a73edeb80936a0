/*
 * Draws one podcast result row and turns its save, share and play taps into listener events. Each
 * bind inflates a new row instead of reusing the given view, which only supplies the context and
 * is passed on to the listener. Every event sends the row position, the item, an empty Bundle and
 * a ConstantTypeClick id.
 */
package app.feat.podcast.presenter.podcastResult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.feat.podcast.constant.ConstantTypeClick
import app.feat.podcast.databinding.PodcastFragResultItemBinding
import zenmelia.lib.analytic.AnalyticsUtil
import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding

class PodcastItemBinding : GenericBinding<PodcastModel>() {
    override fun bindDataFromBinding(position:Int ,item: PodcastModel, view: View, listenerGeneric: GenericAdapter.ListenerGeneric<PodcastModel>): View {
        val binding = PodcastFragResultItemBinding.inflate(
            LayoutInflater.from(view.context), null, false
        )
        binding.apply {
            with(detailFragProminentItem) {
                setPoster(view.context, item.imageUri)
                setSaved(item.isSaved)
                setTitle(item.title)
                setSubTitle(item.section, item.timeStr)

                // Captures position and item from this bind, so later taps report the values the
                // row was bound with.
                val funListener = { idEvent: Int ->
                    listenerGeneric.onEvent(position, item, Bundle(), idEvent, view)
                }

                // The checked state picks save or unsave, and item.isSaved itself is left
                // unchanged here.
                this.setOnClickOnSave {isChecked ->
                    if(isChecked){
                        //Save
                        funListener(ConstantTypeClick.ON_PODCAST_ITEM_SAVE)
                    }else{
                        //delete
                        funListener(ConstantTypeClick.ON_PODCAST_ITEM_UNSAVE)
                    }
                }

                setSharedClick {
                    funListener(ConstantTypeClick.ON_PODCAST_ITEM_SHARED)
                }

                setPlayClick {
                    AnalyticsUtil.logItemClick("App2PodcastPlay","app2_podcast_play")
                    funListener(ConstantTypeClick.ON_PODCAST_ITEM_PLAY)
                }
            }
        }
        return binding.root
    }
}
