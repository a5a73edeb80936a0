/*
 * Builds the prominent list adapter by passing GenericAdapter an empty starting list, the
 * prominent item layout, a ProminentItemBinding for each row and the caller's event listener.
 */
package app.feat.home.presentation.adapter.prominent

import app.feat.home.R
import app.feat.home.presentation.model.ProminentModel
import zenmelia.lib.util.ui.adapter.GenericAdapter

class ProminentAdapter(
    bindingInterface: ProminentItemBinding,
    listenerGeneric: GenericAdapter.ListenerGeneric<ProminentModel>
) : GenericAdapter<ProminentModel>(
    dataSet = arrayListOf(),
    layoutID = R.layout.home_frag_prominent_item,
    bindingInterface = bindingInterface,
    listenerGeneric = listenerGeneric
) {

    companion object {
        /**
         * Every call pairs the new adapter with its own ProminentItemBinding.
         */
        fun newInstance(listenerEvent: GenericAdapter.ListenerGeneric<ProminentModel>): ProminentAdapter {
            return ProminentAdapter(
                bindingInterface = ProminentItemBinding(),
                listenerGeneric = listenerEvent
            )
        }
    }

}
