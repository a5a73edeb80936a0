/*
 * Binds an image component: it loads the image with Glide unless data saving is on, and it always
 * sets the caption.
 */
package app.feat.detail.presentation.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.feat.detail.R
import app.feat.detail.model.component.NoteComponentImageModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import timber.log.Timber

class ImageViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView), ComponentBinder<NoteComponentImageModel> {
    private val imageView: ImageView = itemView.findViewById(R.id.detail_content_image_image)
    private val text: TextView = itemView.findViewById(R.id.detail_content_image_text)



    override fun bind(
        item: NoteComponentImageModel,
    ) {
        Timber.i(">>item.uri")
        Timber.i(item.uri)
        // DiskCacheStrategy.ALL has Glide keep both the source and the transformed image on disk.
        if (!item.saveData) {
            Glide
                .with(itemView.context)
                .load(item.uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        } else {
            // Clearing cancels any pending Glide load and drops a recycled holder's previous
            // image, so a data-saving item shows no picture.
            Glide.with(itemView.context).clear(imageView)
            imageView.setImageDrawable(null)
        }

        text.text = item.caption
    }
}
