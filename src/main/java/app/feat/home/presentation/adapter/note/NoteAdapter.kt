/*
 * Configures the shared generic adapter for notes with an empty starting list, the note item
 * layout and a NoteItemBinding that fills each row and reports click types.
 */
package app.feat.home.presentation.adapter.note

import app.feat.home.R
import app.feat.home.presentation.model.NoteModel
import zenmelia.lib.util.ui.adapter.GenericAdapter

class NoteAdapter(
    bindingInterface: NoteItemBinding,
    listenerGeneric: GenericAdapter.ListenerGeneric<NoteModel>
) : GenericAdapter<NoteModel>(
    dataSet = ArrayList(),
    layoutID = R.layout.home_frag_note_item,
    bindingInterface = bindingInterface,
    listenerGeneric = listenerGeneric

) {

    //region COMPANION OBJECT
    companion object {
        /**
         * Pairs a new NoteItemBinding with the caller's listener.
         */
        fun newInstance(listenerEvent: GenericAdapter.ListenerGeneric<NoteModel>): NoteAdapter {
            val binding = NoteItemBinding()
            return NoteAdapter(binding, listenerEvent)
        }
    }
    //endregion

}
