/*
 * Builds the list adapter for prominent related-note rows by pairing the prominent item layout
 * with a ProminentItemBinding, which fills each row and passes its clicks to the given listener.
 */
package app.feat.detail.subFeature.other.presentation.adapter.prominent

import app.feat.detail.R
import app.feat.detail.model.NoteProminentRelatedModel

import java.util.ArrayList

import zenmelia.lib.util.ui.adapter.GenericAdapter

/**
 * Starts with an empty list.
 */
class ProminentAdapter(bindingInterface: ProminentItemBinding, listenerGeneric: GenericAdapter.ListenerGeneric<NoteProminentRelatedModel>): GenericAdapter<NoteProminentRelatedModel>(
    ArrayList(),
    R.layout.detail_frag_prominent_item,
    bindingInterface,
    listenerGeneric
)
{
    companion object
    {
        // Creates a new binding for each adapter, so callers only supply the listener.
        fun newInstance(listenerEvent: GenericAdapter.ListenerGeneric<NoteProminentRelatedModel>): ProminentAdapter
        {
            return ProminentAdapter(ProminentItemBinding(), listenerEvent)
        }
    }
}
