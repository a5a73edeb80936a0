/*
 * Turns one EPaperModel into a carousel item view. It inflates a new item layout, loads the poster
 * with Glide, and fills the date and page-count labels. The image and both labels then report
 * clicks to the listener.
 */
package app.feat.reader.presenter.epaperResult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import app.feat.reader.R
import app.feat.reader.databinding.ReaderFragCarruselItemBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding

class EPaperItemBinding: GenericBinding<EPaperModel>() {
    override fun bindDataFromBinding(
        position: Int, item: EPaperModel,
        view: View, listenerGeneric: GenericAdapter.ListenerGeneric<EPaperModel>
    ): View {
        // A new layout is inflated with no parent on each call. The passed view only supplies the
        // context and is forwarded in click events.
        val bindingCustom: ReaderFragCarruselItemBinding =
            ReaderFragCarruselItemBinding.inflate(LayoutInflater.from(view.context), null, false)

        // The poster is cached on disk, with placeholder and error drawables.
        Glide.with(bindingCustom.readerFragCarrouselItemImage.context)
            .load(item.posterUriMedia)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.reader_ic_placeholder)
            .error(R.drawable.reader_ic_error_load)
            .into(bindingCustom.readerFragCarrouselItemImage)


        bindingCustom.readerFragCarruselItemDate.text = item.dateStr
        bindingCustom.readerFragCarruselItemPages.text = item.totalPagesStr

        arrayOf(
            bindingCustom.readerFragCarrouselItemImage,
            bindingCustom.readerFragCarruselItemDate,
            bindingCustom.readerFragCarruselItemPages
        ).forEach { v ->
            v.setOnClickListener {
                // All three views send the same position, item, empty Bundle and code 0, so
                // listeners cannot tell which view was tapped.
                listenerGeneric.onEvent(
                    position,
                    item,
                    Bundle(),
                    0,
                    view
                )
            }
        }
        return bindingCustom.root
    }

}
