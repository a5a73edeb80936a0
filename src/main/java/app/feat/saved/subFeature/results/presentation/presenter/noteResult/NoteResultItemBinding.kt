/*
 * Builds one saved-note row view from a NoteResultModel. It inflates the prominent-item layout,
 * copies the model's flags, tag, title and image into the detail view, and forwards clicks to the
 * adapter listener. Content clicks and save clicks both go to that same listener and are told
 * apart only by their ConstantTypeClick event id.
 */
package app.feat.saved.subFeature.results.presentation.presenter.noteResult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import app.feat.saved.constant.ConstantTypeClick
import app.feat.saved.databinding.SavedFragProminentItemBinding

import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding

import timber.log.Timber

class NoteResultItemBinding(
): GenericBinding<NoteResultModel>() {
    override fun bindDataFromBinding(
        position: Int,
        item: NoteResultModel,
        view: View,
        listenerGeneric: GenericAdapter.ListenerGeneric<NoteResultModel>
    ): View {
        // A new view is inflated on every bind instead of reusing the view passed in. That view
        // only supplies the context and is handed on to the listener.
        val bindingItem = SavedFragProminentItemBinding.inflate(
            LayoutInflater.from(view.context),
            null, // no parent because this is recycler view
            false // if attached to parent = true
        )
        bindingItem.apply {
            detailFragProminentItem.apply {

                showBreakingNews(item.isBreakingNews)
                showExclusive(item.isExclusive)
                setSaved(item.isSaved)
                setTagLabel(item.tag)
                setTitle(item.title)
                Timber.i("imageUri: ${item.imageUri}")
                setImage(view.context,item.imageUri)

                setContentClick {
                    Timber.i("setContentClick id: ${item.id}")
                    val eventId = ConstantTypeClick.ON_CONTENT
                    // Position and item are captured when the row is bound, so the listener
                    // receives those values, along with a new empty Bundle on each click.
                    listenerGeneric.onEvent(position, item, Bundle(), eventId, view)
                }

                setOnClickOnSave {
                    Timber.i("setSaved id: ${item.id} isSaved: ${item.isSaved}")
                    // The model's isSaved is not changed here, so any toggling happens in the
                    // listener.
                    val eventId = ConstantTypeClick.ON_SAVE
                    listenerGeneric.onEvent(position, item, Bundle(), eventId, view)
                }
            }
        }

        return bindingItem.root
    }

}
