/*
 * Binds a story component: its HTML content is rendered into the text view at the model's font
 * size, and tapping the text reports the component id through the adapter's listener. It also
 * offers a check that a URL string can be opened and connected.
 */
package app.feat.detail.presentation.adapter

import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.feat.detail.model.component.NoteComponentStoryModel

import java.net.URL

import zenmelia.lib.util.ui.view.UtilTextView

@Suppress("UNUSED")
class StoryViewHolder(
    itemView: View,
    private val listener: NoteComponentAdapter.NoteComponentListener,
) : RecyclerView.ViewHolder(itemView), ComponentBinder<NoteComponentStoryModel> {
    private val textView: TextView = itemView.findViewById(app.feat.detail.R.id.detail_content_story_text)

    override fun bind(item: NoteComponentStoryModel) {
        textView.setText(Html.fromHtml(item.content, 0))
        UtilTextView.setFontSize(textView, item.fontSize)
        textView.setOnClickListener {
            listener.onComponentClick(item.id)
        }
    }

    @Suppress("SwallowedException")
    fun validarURL(urlString: String): Boolean {
        // Any failure, from a malformed string to a refused connection, is caught and returned as
        // false instead of thrown.
        return try {
            val url = URL(urlString)
            val urlConnection = url.openConnection()
            urlConnection.connect()
            true
        } catch (e: Exception) {
            false
        }
    }
}
