/*
 * Adapter for note result rows. It reuses GenericAdapter with the prominent-item layout and uses
 * NoteResultItemBinding to draw each row.
 */
package app.feat.saved.subFeature.results.presentation.presenter.noteResult

import app.feat.saved.R

import zenmelia.lib.util.ui.adapter.GenericAdapter

class NoteResultAdapter(
    bindingInterface: NoteResultItemBinding,
    listenerGeneric: GenericAdapter.ListenerGeneric<NoteResultModel>
) : GenericAdapter<NoteResultModel>(
    arrayListOf(),
    R.layout.saved_frag_prominent_item,
    bindingInterface,
    listenerGeneric
) {

    companion object {
        /**
         * The adapter starts with an empty list, and each row's clicks reach listenerEvent through
         * the binding.
         */
        fun newInstance(listenerEvent: GenericAdapter.ListenerGeneric<NoteResultModel>): NoteResultAdapter {
            return NoteResultAdapter(
                bindingInterface = NoteResultItemBinding(),
                listenerGeneric = listenerEvent
            )
        }
    }
}
