/*
 * Adapter for related opinion notes that passes OpinionItemBinding, the opinion item layout and a
 * listener to GenericAdapter, starting with an empty list.
 */
package app.feat.detail.subFeature.other.presentation.adapter.opinion

import app.feat.detail.R
import app.feat.detail.model.NoteOpinionRelatedModel

import zenmelia.lib.util.ui.adapter.GenericAdapter

class OpinionAdapter(
    bindingInterface: OpinionItemBinding,
    listenerGeneric: GenericAdapter.ListenerGeneric<NoteOpinionRelatedModel>
) : GenericAdapter<NoteOpinionRelatedModel>(
    ArrayList(),
    R.layout.detail_frag_opinion_item,
    bindingInterface,
    listenerGeneric
) {
    companion object {
        /**
         * Each call creates a new OpinionItemBinding and connects it to the given listener.
         */
        fun newInstance(
            listenerEvent: GenericAdapter.ListenerGeneric<NoteOpinionRelatedModel>
        ): OpinionAdapter = OpinionAdapter(OpinionItemBinding(), listenerEvent)
    }
}
