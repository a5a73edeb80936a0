/*
 * Adapter for video items, built on GenericAdapter. It starts with an empty list and uses the
 * video_frag_result_item layout. Binding is delegated to VideoItemBinding.
 */
package app.feat.video.presenter.videoResult

import app.feat.video.R
import zenmelia.lib.util.ui.adapter.GenericAdapter

class VideoAdapter(
    bindingInterface: VideoItemBinding,
    listenerGeneric: GenericAdapter.ListenerGeneric<VideoModel>
) : GenericAdapter<VideoModel>(
    ArrayList(),
    R.layout.video_frag_result_item,
    bindingInterface,
    listenerGeneric
) {

    companion object {
        /**
         * Each adapter gets its own new VideoItemBinding helper.
         */
        fun newInstance(
            listenerEvent: GenericAdapter.ListenerGeneric<VideoModel>
        ): VideoAdapter {
            val bindingHelper = VideoItemBinding()
            return VideoAdapter(bindingHelper, listenerEvent)
        }
    }
}
