/*
 * Builds a note row from a NoteModel with tag, title, caption and a save toggle, and routes taps
 * to the listener with a ConstantTypeClick type. Tapping the save icon flips isSaved on the model,
 * redraws the icon and reports FAVORITE_NOTE or UNFAVORITE_NOTE. Tapping the content or the tag
 * reports OPEN_NOTE.
 */
package app.feat.home.presentation.adapter.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.feat.home.R
import app.feat.home.constant.ConstantTypeClick
import app.feat.home.databinding.HomeFragNoteItemBinding
import app.feat.home.presentation.model.NoteModel
import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding

class NoteItemBinding : GenericBinding<NoteModel>() {

    override fun bindDataFromBinding(
        position: Int,
        item: NoteModel,
        view: View,
        listenerGeneric: GenericAdapter.ListenerGeneric<NoteModel>
    ): View {
        val binding = HomeFragNoteItemBinding.inflate(LayoutInflater.from(view.context), null, false)

        binding.apply {
            homeFragNoteItemDivider.apply {
                // Hides the divider only on the first row: position 0 gets none, position 1 gets
                // one.
                visibility = if(position == 0) View.GONE else View.VISIBLE
            }

            homeFragNoteItemTag.text = item.tag
            homeFragNoteItemTitle.text = item.title
            homeFragNoteItemContent.text = item.caption
            setIconSaved(homeFragNoteItemIsSave, item.isSaved)

            homeFragNoteItemIsSave.setOnClickListener {
                // Mutates the model instance itself. The type is chosen after the flip, so tapping
                // an unsaved note reports FAVORITE_NOTE.
                item.isSaved = !item.isSaved
                setIconSaved(homeFragNoteItemIsSave, item.isSaved)
                listenerGeneric.onEvent(position,item,Bundle(), if (item.isSaved) ConstantTypeClick.FAVORITE_NOTE else ConstantTypeClick.UNFAVORITE_NOTE, view)
            }

            homeFragNoteItemContentRoot.setOnClickListener {
                listenerGeneric.onEvent(position,item,Bundle(),ConstantTypeClick.OPEN_NOTE,view)
            }

            homeFragNoteItemTag.setOnClickListener {
                listenerGeneric.onEvent(position,item,Bundle(),ConstantTypeClick.OPEN_NOTE,view)
            }
        }

        return binding.root
    }

    /**
     * Picks the saved or unsaved drawable. It runs on bind and after each toggle, so the icon
     * matches isSaved.
     */
    private fun setIconSaved(view: ImageView, isSaved: Boolean) {
        if (isSaved) {
            view.setImageResource(R.drawable.home_frag_icon_note_save)
        } else {
            view.setImageResource(R.drawable.home_frag_icon_note_is_not_saved)
        }
    }

}
