/*
 * Binds a CarrouselImageModel to a newly inflated item view and loads its image with Glide.
 */
package app.feat.detail.subFeature.other.presentation.adapter.carrousel

import android.view.LayoutInflater
import android.view.View

import app.feat.detail.R
import app.feat.detail.databinding.DetailIncludeCarrouselItemBinding
import app.feat.detail.model.CarrouselImageModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding

import timber.log.Timber

class CarrouselItemBinding : GenericBinding<CarrouselImageModel>() {
    override fun bindDataFromBinding(
        position: Int,
        item: CarrouselImageModel,
        view: View,
        listenerGeneric: GenericAdapter.ListenerGeneric<CarrouselImageModel>
    ): View {
        // A new layout is inflated with no parent on every bind, and the passed view supplies only
        // the context.
        val binding = DetailIncludeCarrouselItemBinding.inflate(LayoutInflater.from(view.context), null, false)
        Timber.i("imageUri: ${item.imageUri}")

        val imgCarrousel = binding.detailIncludeCarrouselItemImage
        // Glide caches the image on disk and shows the gallery placeholder both while it loads and
        // if the load fails.
        Glide.with(imgCarrousel.context)
            .load(item.imageUri)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.detail_ic_placeholder_gallery)
            .error(R.drawable.detail_ic_placeholder_gallery)
            .into(imgCarrousel)
        // The returned view is the newly inflated root, not the view that was passed in.
        return binding.root
    }
}
