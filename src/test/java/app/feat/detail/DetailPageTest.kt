/*
 * Checks how the detail page renders notes n1001 and n1004. It covers header and author texts, the
 * view holder chosen for each content element, the HTML block loaded into a WebView, the gallery
 * carousel with one indicator dot per image, and the featured and opinion lists. A second test
 * turns on data saving and expects the carousel hidden and the image view left without a drawable.
 * A third expects an unknown content type to fall back to the not-found holder, with the type and
 * text in its message.
 */
package app.feat.detail

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.data.preference.ConfigurationPreference
import app.feat.FlowTest
import app.feat.detail.presentation.adapter.HtmlViewHolder
import app.feat.detail.presentation.adapter.ImageViewHolder
import app.feat.detail.presentation.adapter.NotFoundViewHolder
import app.feat.detail.presentation.adapter.QuoteViewHolder
import app.feat.detail.presentation.adapter.StoryViewHolder
import app.feat.detail.presentation.adapter.TextViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailPageTest : FlowTest() {

    /**
     * Used both on the page and on each holder's item view to read a TextView's text as a String.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns one holder per adapter item of the content list. findViewHolderForAdapterPosition
     * gives null for positions that are not bound, so the !! fails the test if any item is not
     * laid out.
     */
    private fun holders(page: View): List<RecyclerView.ViewHolder> {
        val content = page.findViewById<RecyclerView>(R.id.detail_sub_other_content)
        return (0 until content.adapter!!.itemCount).map { content.findViewHolderForAdapterPosition(it)!! }
    }

    @Test
    fun noteShowsHeaderAuthorEachContentElementByTypeGalleryAndRelatedLists() {
        openNote("n1001")
        val page = page().requireView()
        assertEquals("Nación", page.text(R.id.detail_header_tag))
        assertEquals(View.GONE, page.findViewById<View>(R.id.detail_header_exclusive).visibility)
        assertEquals("Ana Ruiz", page.text(R.id.detail_author_name))

        val holders = holders(page)
        // The order follows n1001's content: text, image, quote, text, related story and HTML. The
        // indexes 0, 1, 4 and 5 used below depend on it.
        assertEquals(listOf(TextViewHolder::class, ImageViewHolder::class, QuoteViewHolder::class, TextViewHolder::class,
            StoryViewHolder::class, HtmlViewHolder::class), holders.map { it::class })
        assertTrue(holders[0].itemView.text(R.id.detail_content_text_text).startsWith("Las lluvias de la madrugada"))
        assertEquals("Vecinos retiran el agua de sus casas.", holders[1].itemView.text(R.id.detail_content_image_text))
        assertEquals("Nuevo parque lineal abre sus puertas", holders[4].itemView.text(R.id.detail_content_story_text))
        val web = holders[5].itemView.findViewById<WebView>(R.id.detail_content_html_webview)
        // The HTML block is loaded with loadDataWithBaseURL, so the shadow WebView's last call of
        // that kind holds the table markup.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<td>Centro</td>"))

        // three gallery images, one dot each; featured and opinion notes listed
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.detail_sub_other_carrousel).visibility)
        assertEquals(3, page.findViewById<LinearLayout>(R.id.detail_include_carrousel_indicator).childCount)
        assertEquals(3, page.findViewById<RecyclerView>(R.id.detail_frag_prominents).adapter!!.itemCount)
        assertEquals(3, page.findViewById<RecyclerView>(R.id.detail_frag_opinions).adapter!!.itemCount)
    }

    @Test
    fun saveDataModeHidesGalleryAndImages() {
        // Stored before the note opens so that the page reads the setting while it binds. The
        // indicator checked below shows that the setting took effect.
        ConfigurationPreference().updateSavingData(2)
        openNote("n1001")
        val page = page().requireView()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.detail_sub_other_data_save_indicator).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.detail_sub_other_carrousel).visibility)
        val image = holders(page)[1].itemView.findViewById<ImageView>(R.id.detail_content_image_image)
        // Index 1 is the image element, and in this mode no drawable is set on its view.
        assertEquals(null, image.drawable)
    }

    @Test
    fun unknownContentTypeShowsNotFoundMessage() {
        openNote("n1004")
        // In n1004 the second element has the unknown type, so the cast fails unless position 1 is
        // a NotFoundViewHolder.
        val holder = holders(page().requireView())[1] as NotFoundViewHolder
        // The message joins the unknown type and the element's text after a fixed prefix.
        assertEquals("No se encontró el tipo de contenido : poll, ¿Quién fue el mejor jugador de la final?",
            holder.itemView.text(R.id.detail_content_not_found_text))
    }
}
