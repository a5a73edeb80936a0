package app.feat.search.subFeature.results.presentation.presenter.noteResult

import app.feat.search.R

import zenmelia.lib.util.ui.adapter.GenericAdapter

class NoteResultAdapter(
	bindingInterface: NoteResultItemBinding,
	listenerGeneric: GenericAdapter.ListenerGeneric<NoteResultModel>,
) : GenericAdapter<NoteResultModel>(
	elements = arrayListOf(),
	itemRes = R.layout.search_frag_prominent_item, // Un solo layout
	bindingInterface = bindingInterface,
	listenerEvent = listenerGeneric
) {
	companion object {
		/**
		 * Starts with an empty list. Every row uses the same layout and is bound by a fresh
		 * NoteResultItemBinding.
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
