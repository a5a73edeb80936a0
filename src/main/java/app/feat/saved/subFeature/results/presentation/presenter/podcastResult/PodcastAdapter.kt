/*
 * Builds a list adapter for PodcastModel rows by passing GenericAdapter an empty ArrayList, the
 * saved_frag_podcast_item layout, a PodcastItemBinding and the caller's event listener.
 */
package app.feat.saved.subFeature.results.presentation.presenter.podcastResult

import app.feat.saved.R
import zenmelia.lib.util.ui.adapter.GenericAdapter

class PodcastAdapter(
    bindingInterface: PodcastItemBinding,
    listenerGeneric: GenericAdapter.ListenerGeneric<PodcastModel>
) :
    GenericAdapter<PodcastModel>(
        ArrayList(),
        R.layout.saved_frag_podcast_item,
        bindingInterface,
        listenerGeneric
    ) {
    companion object {
        /**
         * Creates a new PodcastItemBinding per adapter, so callers supply only the listener.
         */
        fun newInstance(listenerEvent: GenericAdapter.ListenerGeneric<PodcastModel>): PodcastAdapter {
            val binding = PodcastItemBinding()
            return PodcastAdapter(
                binding,
                listenerEvent
            )
        }

    }


}
