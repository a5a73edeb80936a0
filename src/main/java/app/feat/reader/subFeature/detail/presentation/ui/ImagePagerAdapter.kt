/*
 * Supplies pages to a ViewPager2, one zoomable PhotoView per string in images, with each image
 * loaded by Glide. onCreateViewHolder inflates the item layout, and the holder looks up the
 * PhotoView once. onBindViewHolder then loads the string at that position into the reused view.
 * The item count is the list size, and the list never changes for the adapter's life.
 */
package app.feat.reader.subFeature.detail.presentation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.feat.reader.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.chrisbanes.photoview.PhotoView

class ImagePagerAdapter(private val images: List<String>) : RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder>() {

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: PhotoView = itemView.findViewById(R.id.reader_photo_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // The parent supplies the layout params, and attachToRoot is false because RecyclerView
        // attaches item views itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.reader_sub_detail_item, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageUrl = images[position]
        // Shows a placeholder while loading and an error drawable on failure;
        // DiskCacheStrategy.ALL caches both the source data and the transformed result.
        Glide.with(holder.imageView.context)
            .load(imageUrl)
            .placeholder(R.drawable.reader_ic_placeholder)
            .error(R.drawable.reader_ic_error_load)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.imageView)
        // Set on every bind because holders are recycled across positions, allowing up to tenfold
        // zoom.
        holder.imageView.maximumScale = 10.0f
    }

    override fun getItemCount(): Int = images.size
}
