/*
 * Builds each video result row from a VideoModel. It fills the poster, saved state, title and
 * subtitle, then maps the row's buttons to ConstantTypeClick codes. Each code goes to the
 * listener's onEvent together with the row position and item.
 */
package app.feat.video.presenter.videoResult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.feat.video.constant.ConstantTypeClick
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
        // A new binding is inflated on every call, with no parent and attachToRoot false. Its
        // root, not the passed view, is returned.
        val binding = VideoFragResultItemBinding.inflate(LayoutInflater.from(view.context), null, false)
        binding.detailFragProminentItem.apply {
            setPoster(view.context, item.imageUri)
            setSaved(item.isSaved)
            setTitle(item.title)
            setSubTitle(item.section, item.timeStr)

            // Every event carries the captured position and item, a fresh empty Bundle and the
            // original view argument, not the new root.
            val functionOnClick = { id: Int -> listenerGeneric.onEvent(position, item, Bundle(), id, view) }
            // A true flag sends ON_VIDEO_ITEM_SAVE and a false flag sends ON_VIDEO_ITEM_UNSAVE.
            setOnClickOnSave { isOnClickSaved ->
                if (isOnClickSaved) functionOnClick.invoke(ConstantTypeClick.ON_VIDEO_ITEM_SAVE) else functionOnClick.invoke(ConstantTypeClick.ON_VIDEO_ITEM_UNSAVE)
            }
            setSharedClick { functionOnClick.invoke(ConstantTypeClick.ON_VIDEO_ITEM_SHARED) }
            setPlayClick { functionOnClick.invoke(ConstantTypeClick.ON_VIDEO_ITEM_PLAY) }
        }
        return binding.root
    }
}
