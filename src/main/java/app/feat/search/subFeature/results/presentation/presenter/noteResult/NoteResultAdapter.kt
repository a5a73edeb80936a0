/*
 * Shows NoteResultModel items in one item layout. It gives GenericAdapter an empty starting list
 * and a NoteResultItemBinding, which draws each row and forwards its clicks to the listener.
 */
package app.feat.search.subFeature.results.presentation.presenter.noteResult

import app.feat.search.R
import app.feat.saved.subFeature.results.presentation.presenter.noteResult.NoteResultModel

import zenmelia.lib.util.ui.adapter.GenericAdapter

class NoteResultAdapter(
	bindingInterface: NoteResultItemBinding,
	listenerGeneric: GenericAdapter.ListenerGeneric<NoteResultModel>,
) : GenericAdapter<NoteResultModel>(
	dataSet = arrayListOf(),
	layoutID = R.layout.search_frag_prominent_item, // Un solo layout
	bindingInterface = bindingInterface,
	listenerGeneric = listenerGeneric
) {
	companion object {
		/**
		 * Callers pass only the listener, and each adapter gets its own new binding.
		 */
		fun newInstance(
			listenerEvent: GenericAdapter.ListenerGeneric<NoteResultModel>
		): NoteResultAdapter {
			return NoteResultAdapter(
				bindingInterface = NoteResultItemBinding(),
				listenerGeneric = listenerEvent
			)
		}
	}
}
