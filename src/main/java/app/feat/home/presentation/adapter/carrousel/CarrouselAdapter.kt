/*
 * Specializes the shared generic adapter for carousel entries. It starts from an empty list and
 * pairs the carousel item layout with a CarrouselItemBinding, whose bindDataFromBinding inflates
 * and fills each item view.
 */
package app.feat.home.presentation.adapter.carrousel

import app.feat.home.R
import app.feat.home.presentation.model.CarrouselModel
import zenmelia.lib.util.ui.adapter.GenericAdapter

class CarrouselAdapter(
    bindingInterface: CarrouselItemBinding,
    listenerGeneric: GenericAdapter.ListenerGeneric<CarrouselModel>
) : GenericAdapter<CarrouselModel>(
    dataSet = ArrayList(),
    layoutID = R.layout.home_frag_carrusel_item,
    bindingInterface = bindingInterface,
    listenerGeneric = listenerGeneric

) {

    //region COMPANION OBJECT
    companion object {
        /**
         * Creates a new binding for each adapter, so callers only supply the click listener.
         */
        fun newInstance(listenerEvent: GenericAdapter.ListenerGeneric<CarrouselModel>): CarrouselAdapter {
            val binding = CarrouselItemBinding()
            return CarrouselAdapter(binding, listenerEvent)
        }
    }
    //endregion

}
