package app.feat.video.presenter.videoResult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.feat.video.databinding.VideoFragResultItemBinding
import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding

class VideoItemBinding : GenericBinding<VideoModel>() {

    override fun bindDataFromBinding(
        position: Int,
        item: VideoModel,
        view: View,
        listenerGeneric: GenericAdapter.ListenerGeneric<VideoModel>
    ): View {
        // A fresh layout is inflated on every bind. The passed view only supplies the context and
        // is forwarded to the listener.
        val binding = VideoFragResultItemBinding.inflate(LayoutInflater.from(view.context), null, false)
        binding.detailFragProminentItem.apply {
            setPoster(view.context, item.imageUri)
            setSaved(item.isSaved)
            setTitle(item.title)
            setSubTitle(item.section, item.timeStr)

            // Event ids go to the listener: 1 play, 2 saved, 3 share, 4 unsaved.
            val functionOnClick = { id: Int -> listenerGeneric.onEvent(position, item, Bundle(), id, view) }
            setOnClickOnSave { isOnClickSaved ->
                if (isOnClickSaved) functionOnClick.invoke(2) else functionOnClick.invoke(4)
            }
            setSharedClick { functionOnClick.invoke(3) }
            setPlayClick { functionOnClick.invoke(1) }
        }
        return binding.root
    }
}
