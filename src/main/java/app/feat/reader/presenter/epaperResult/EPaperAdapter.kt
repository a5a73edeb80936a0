/*
 * Builds a list adapter for EPaperModel items by giving GenericAdapter an empty starting list, the
 * carousel item layout, an EPaperItemBinding and the caller's listener.
 */
package app.feat.reader.presenter.epaperResult

import app.feat.reader.R

import java.util.ArrayList

import zenmelia.lib.util.ui.adapter.GenericAdapter

class EPaperAdapter constructor(
    bindingInterface: EPaperItemBinding,
    listenerGeneric: GenericAdapter.ListenerGeneric<EPaperModel>
):GenericAdapter<EPaperModel>(ArrayList(), R.layout.reader_frag_carrusel_item, bindingInterface , listenerGeneric) {
    companion object {
        /**
         * Creates a new EPaperItemBinding for each adapter, so callers pass only the event
         * listener.
         */
        fun newInstance(listenerEvent: GenericAdapter.ListenerGeneric<EPaperModel>):EPaperAdapter {
            val binding = EPaperItemBinding()
            return EPaperAdapter(
                bindingInterface = binding,
                listenerGeneric = listenerEvent
            )
        }
    }
}
