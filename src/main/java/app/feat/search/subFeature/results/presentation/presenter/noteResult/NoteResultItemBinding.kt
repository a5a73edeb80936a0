/*
 * Draws one search result row and turns its taps into listener events. For each item it inflates a
 * new row, fills the prominent item widget from the model, and wires content and save taps to
 * onEvent. Each event carries the position, the item, an empty Bundle, a click-type constant and
 * the passed view.
 */
package app.feat.search.subFeature.results.presentation.presenter.noteResult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import app.feat.search.constant.ConstantTypeClick
import app.feat.search.databinding.SearchFragProminentItemBinding
import app.feat.saved.subFeature.results.presentation.presenter.noteResult.NoteResultModel

import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding

import timber.log.Timber

class NoteResultItemBinding : GenericBinding<NoteResultModel>() {
	override fun bindDataFromBinding(
		position: Int,
		item: NoteResultModel,
		view: View,
		listenerGeneric: GenericAdapter.ListenerGeneric<NoteResultModel>
	): View {
		// This row is inflated with no parent and returned as the row view. The incoming view only
		// supplies the context and is the view sent with each event.
		val binding = SearchFragProminentItemBinding.inflate(
			LayoutInflater.from(view.context), null, false
		)
		with(binding.detailFragProminentItem) {
			showBreakingNews(item.isBreakingNews)
			showExclusive(item.isExclusive)
			setSaved(item.isSaved)
			setTagLabel(item.tag)
			setTitle(item.title)
			Timber.i("imageUri: ${item.imageUri}")
			setImage(view.context, item.imageUri)

			// A tap on the content sends OPEN_NOTE with the row's position and item.
			setContentClick {
				Timber.i("setContentClick id: ${item.id}")
				listenerGeneric.onEvent(
					position,
					item,
					Bundle(),
					ConstantTypeClick.OPEN_NOTE,
					view
				)
			}

			// A false flag sends UNFAVORITE_NOTE and a true flag sends FAVORITE_NOTE, while
			// item.isSaved is not changed here.
			setOnClickOnSave { isFavoriteNews ->
				if (!isFavoriteNews) {
					listenerGeneric.onEvent(
						position,
						item,
						Bundle(),
						ConstantTypeClick.UNFAVORITE_NOTE,
						view
					)
				} else {
					listenerGeneric.onEvent(
						position,
						item,
						Bundle(),
						ConstantTypeClick.FAVORITE_NOTE,
						view
					)
				}
			}
		}
		return binding.root
	}
}
