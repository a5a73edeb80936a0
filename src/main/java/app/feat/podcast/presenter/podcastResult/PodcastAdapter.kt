/*
 * Sets up the podcast results list adapter with an empty list, the result item layout and a
 * PodcastItemBinding that draws each row.
 */
package app.feat.podcast.presenter.podcastResult

import app.feat.podcast.R
import zenmelia.lib.util.ui.adapter.GenericAdapter

class PodcastAdapter(
    bindingInterface: PodcastItemBinding,
    listenerGeneric: GenericAdapter.ListenerGeneric<PodcastModel>
) :
    GenericAdapter<PodcastModel>(ArrayList(), R.layout.podcast_frag_result_item, bindingInterface, listenerGeneric) {
    companion object {
        /**
         * Each call makes its own binding, so adapters built here share none.
         */
        fun newInstance(listenerEvent: GenericAdapter.ListenerGeneric<PodcastModel>): PodcastAdapter {
            val binding = PodcastItemBinding()
            return PodcastAdapter(binding, listenerEvent)
        }
    }
}
