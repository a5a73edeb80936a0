/*
 * Renders a note's components in a RecyclerView, one row per component, picking layout and holder
 * from each model's type string. getItemViewType maps that string to a TYPE_ constant,
 * onCreateViewHolder inflates the matching layout and builds the holder, and onBindViewHolder
 * passes the model to the holder through ComponentBinder. Font size changes mutate the shared
 * models in place and then rebind every row, so holders read the new size from the model. Html,
 * story and text holders get the listener for link and component clicks.
 */
package app.feat.detail.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.core.constant.ConstantConfigurationFontSizeType
import app.feat.detail.model.component.NoteComponentModel
import app.feat.detail.model.component.NoteComponentQuoteModel
import app.feat.detail.model.component.NoteComponentStoryModel
import app.feat.detail.model.component.NoteComponentTextModel

class NoteComponentAdapter(
    private val context: Context,
    private var items: List<NoteComponentModel>,
    private val listener: NoteComponentListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface NoteComponentListener {
        fun onLinkClick(url: String)
        fun onComponentClick(idNote: String)
    }

    /**
     * Keyed by the TYPE_ constants below; a view type missing here makes onCreateViewHolder throw
     * before anything is inflated.
     */
    private val layoutMap = mapOf(
        TYPE_HTML to app.feat.detail.R.layout.detail_content_type_html,
        TYPE_IMAGE to app.feat.detail.R.layout.detail_content_type_image,
        TYPE_STORY to app.feat.detail.R.layout.detail_content_type_story,
        TYPE_QUOTE to app.feat.detail.R.layout.detail_content_type_quote,
        TYPE_TEXT to app.feat.detail.R.layout.detail_content_type_text,
        TYPE_NOT_FOUND to app.feat.detail.R.layout.detail_content_type_not_found,
    )

    private val binderMap: Map<String, Class<out Any>> = mapOf(
        "html" to HtmlViewHolder::class.java,
        "image" to ImageViewHolder::class.java,
        "story" to StoryViewHolder::class.java,
        "quote" to QuoteViewHolder::class.java,
        "text" to TextViewHolder::class.java,
        "not_found" to NotFoundViewHolder::class.java,
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutRes = layoutMap[viewType]
            ?: throw IllegalArgumentException("Invalid view type: $viewType")

        // Inflated with the parent only for layout params and not attached, because RecyclerView
        // attaches the row itself.
        val view = LayoutInflater.from(context).inflate(layoutRes, parent, false)

        return when (viewType) {
            TYPE_HTML -> HtmlViewHolder(view, listener)
            TYPE_IMAGE -> ImageViewHolder(view)
            TYPE_STORY -> StoryViewHolder(view, listener)
            TYPE_QUOTE -> QuoteViewHolder(view)
            TYPE_TEXT -> TextViewHolder(view, listener)
            TYPE_NOT_FOUND -> NotFoundViewHolder(view)
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = items[position]

        // The unchecked cast holds because getItemViewType and onCreateViewHolder map the same
        // type string to the same holder class, so a "quote" model lands in a QuoteViewHolder;
        // holders that are not ComponentBinders are left unbound.
        if (holder is ComponentBinder<*>) {
            @Suppress("UNCHECKED_CAST")
            (holder as ComponentBinder<NoteComponentModel>).bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An unknown type string throws here, so every model in items must carry one of these six
        // types.
        return when (items[position].type) {
            "html" -> TYPE_HTML
            "image" -> TYPE_IMAGE
            "story" -> TYPE_STORY
            "quote" -> TYPE_QUOTE
            "text" -> TYPE_TEXT
            "not_found" -> TYPE_NOT_FOUND
            else -> throw IllegalArgumentException("Invalid view type: ${items[position].type}")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Returns the size reached so the caller can keep or show it; downSizeSize runs the same step
     * but discards the result.
     */
    fun upSizeSize(): Int {
        return changeSizeText(true)
    }

    fun downSizeSize() {
        changeSizeText(false)
    }

    // Steps the font size of every text-bearing component and returns the last size applied
    @Suppress("LongMethod")
    fun changeSizeText(isUp: Boolean): Int {
        var returnSize = ConstantConfigurationFontSizeType.FONT_DEFAULT
        // For items [text, image, quote], text and quote each step once and the quote's new size
        // is returned; with no text, story or quote items, FONT_DEFAULT comes back unchanged.
        items.forEach { item ->
            when (item.type) {
                "html" -> {
                }

                "text" -> {
                    // The cast trusts the type string; a model typed "text" whose class differs
                    // throws ClassCastException.
                    val itemComponent = item as NoteComponentTextModel
                    itemComponent.fontSize = if (isUp) {
                        ConstantConfigurationFontSizeType.getNextFontSize(itemComponent.fontSize)
                    } else {
                        ConstantConfigurationFontSizeType.getPreviousFontSize(itemComponent.fontSize)
                    }
                    returnSize = itemComponent.fontSize
                }

                "image" -> {
                }

                "story" -> {
                    val itemComponent = item as NoteComponentStoryModel
                    itemComponent.fontSize = if (isUp) {
                        ConstantConfigurationFontSizeType.getNextFontSize(itemComponent.fontSize)
                    } else {
                        ConstantConfigurationFontSizeType.getPreviousFontSize(itemComponent.fontSize)
                    }
                    returnSize = itemComponent.fontSize
                }

                "quote" -> {
                    val itemComponent = item as NoteComponentQuoteModel
                    itemComponent.fontSize = if (isUp) {
                        ConstantConfigurationFontSizeType.getNextFontSize(itemComponent.fontSize)
                    } else {
                        ConstantConfigurationFontSizeType.getPreviousFontSize(itemComponent.fontSize)
                    }
                    returnSize = itemComponent.fontSize
                }

                "not_found" -> {
                }
            }
        }

        // Rebinds every row so holders apply the fontSize the models now hold; without it the
        // visible rows keep their old sizes.
        notifyDataSetChanged()

        return returnSize
    }

    companion object {
        /**
         * Only distinctness matters, since these serve as map keys and when branches rather than
         * list positions.
         */
        const val TYPE_HTML = 0
        const val TYPE_IMAGE = 1
        const val TYPE_STORY = 4
        const val TYPE_QUOTE = 3
        const val TYPE_TEXT = 5
        const val TYPE_NOT_FOUND = 2
    }
}
