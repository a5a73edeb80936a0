/*
 * Builds the opinion list adapter by handing GenericAdapter an empty starting list, the opinion
 * item layout, an OpinionItemBinding that fills each row and the caller's listener for row events.
 */
package app.feat.home.presentation.adapter.opinion

import app.feat.home.R
import app.feat.home.presentation.model.OpinionModel
import zenmelia.lib.util.ui.adapter.GenericAdapter

class OpinionAdapter(
    bindingInterface: OpinionItemBinding,
    listenerGeneric: GenericAdapter.ListenerGeneric<OpinionModel>
) : GenericAdapter<OpinionModel>(
    dataSet = arrayListOf(),
    layoutID = R.layout.home_frag_opinion_item,
    bindingInterface = bindingInterface,
    listenerGeneric = listenerGeneric
) {

    companion object {
        /**
         * Each call pairs the new adapter with its own OpinionItemBinding.
         */
        fun newInstance(listenerEvent: GenericAdapter.ListenerGeneric<OpinionModel>): OpinionAdapter {
            return OpinionAdapter(
                bindingInterface = OpinionItemBinding(),
                listenerGeneric = listenerEvent
            )
        }
    }

}
