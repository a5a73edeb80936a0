/*
 * Adapter for carousel images that passes CarrouselItemBinding, the carousel item layout and a
 * listener to GenericAdapter, starting with an empty list.
 */
package app.feat.detail.subFeature.other.presentation.adapter.carrousel

import app.feat.detail.R
import app.feat.detail.model.CarrouselImageModel

import zenmelia.lib.util.ui.adapter.GenericAdapter

class CarrouselAdapter(
    bindingInterface: CarrouselItemBinding,
    listenerGeneric: GenericAdapter.ListenerGeneric<CarrouselImageModel>
) : GenericAdapter<CarrouselImageModel>(
    ArrayList(),
    R.layout.detail_include_carrousel_item,
    bindingInterface,
    listenerGeneric
) {
    companion object {
        /**
         * Each call creates a new CarrouselItemBinding, so no two adapters share one.
         */
        fun newInstance(
            listenerEvent: GenericAdapter.ListenerGeneric<CarrouselImageModel>
        ): CarrouselAdapter = CarrouselAdapter(CarrouselItemBinding(), listenerEvent)
    }
}
