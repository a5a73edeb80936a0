/*
 * Turns one CarrouselModel into a newly inflated item view with tag and title text, an exclusive
 * badge, a Glide-loaded image and a click handler. On click it logs an analytics event, then
 * forwards the position and item captured at bind time to the listener.
 */
package app.feat.home.presentation.adapter.carrousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.feat.home.R
import app.feat.home.databinding.HomeFragCarruselItemBinding
import app.feat.home.presentation.model.CarrouselModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import zenmelia.lib.analytic.AnalyticsUtil
import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding
import timber.log.Timber

class CarrouselItemBinding : GenericBinding<CarrouselModel>() {

    /**
     * Uses the passed view only for its context and as the view forwarded to the listener. The
     * returned root is a new view inflated without a parent.
     */
    override fun bindDataFromBinding(
        position: Int,
        item: CarrouselModel,
        view: View,
        listenerGeneric: GenericAdapter.ListenerGeneric<CarrouselModel>
    ): View {
        val binding =
            HomeFragCarruselItemBinding.inflate(LayoutInflater.from(view.context), null, false)

        binding.apply {
            homeFragCarrouselItemTag.text = item.tag
            homeFragCarrouselItemTitle.text = item.title
            homeHeaderExclusive.apply {
                // The badge is shown only when isExclusive is true.
                visibility = if (!item.isExclusive) View.GONE else View.VISIBLE
            }

            // Encode quality 30 applies to images Glide writes to its cache. DiskCacheStrategy.ALL
            // keeps both the source and the transformed copies.
            val options = RequestOptions().encodeQuality(30)

            Glide
                .with(view.context)
                .load(item.imageUri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.home_ic_placeholder)
                .error(R.drawable.home_ic_error_load)
                .centerCrop()
                .apply(options)
                .into(homeFragCarrouselItemImage)

            homeFragCarrouselItemContainerRoot.setOnClickListener {
                Timber.i("CarrouselItemBinding: Click item: $position")
                // Analytics click
                AnalyticsUtil.logItemClick("App2HomeCarruselNota", "app2_home_carrusel_nota")
                // Sends type 0 with an empty Bundle, together with the original view.
                listenerGeneric.onEvent(position, item, Bundle(), 0, view)
            }
        }

        return binding.root
    }
}
