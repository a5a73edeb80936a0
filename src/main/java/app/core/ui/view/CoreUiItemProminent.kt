/*
 * Builds a prominent news item from an inflated binding: a title whose text size can come from
 * XML, an image loaded with rounded corners, breaking-news and exclusive markers, a tag label and
 * a save toggle. The save icon's selected flag holds the toggle state. A tap flips it through
 * setSaved, then passes the new value to listenerOnChangeSavedState, which setOnClickOnSave
 * replaces. setContentClick sends taps on three content areas to one callback.
 */
package app.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import app.core.ui.ParentLinearLayout
import app.core.ui.R
import app.core.ui.databinding.CoreUiItemProminentBinding
import zenmelia.lib.util.ui.image.JImageLoader

class CoreUiItemProminent @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ParentLinearLayout(context, attrs) {

    override val styleId: IntArray = R.styleable.CoreUiItemProminent
    val attrs: AttributeSet = attrs
    /**
     * Defaults to a no-op, so a tap before setOnClickOnSave only toggles the icon.
     */
    var listenerOnChangeSavedState: (Boolean) -> Unit = {}

    /**
     * Declared before init, so the views already exist when setAttrs runs.
     */
    var binding = CoreUiItemProminentBinding.inflate(inflate, this, true)

    init {
        setAttrs()
    }

    override fun setAttrs() {
        // A missing text-size attribute reads as 0f, which setTextSize ignores, leaving the
        // layout's own size.
        updateAttr { typedArray ->
            setTextSize(typedArray.getDimension(R.styleable.CoreUiItemProminent_core_ui_attr_text_size, 0f))
            binding.coreUiProminentItemSaved.setOnClickListener {
                // Unselected gives true, so the icon turns saved and the listener receives true.
                val isSaved = !binding.coreUiProminentItemSaved.isSelected
                setSaved(isSaved)
                listenerOnChangeSavedState.invoke(isSaved)
            }
        }
    }

    private fun setTextSize(size: Float) {
        if (size > 0) binding.coreUiProminentItemTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun showBreakingNews(show: Boolean) {
        updateAttr {
            binding.coreUiProminentItemBreakingnews.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    fun showExclusive(show: Boolean) {
        updateAttr {
            binding.coreUiProminentItemExclusive.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    fun setTagLabel(tag: String) {
        updateAttr {
            binding.coreUiProminentItemTag.text = tag
        }
    }

    fun setTitle(title: String) {
        updateAttr {
            binding.coreUiProminentItemTitle.text = title
        }
    }

    fun setImage(otherContext: Context, url: String) {
        updateAttr {
            JImageLoader.BuildTemplate()
                .loaderCenterCropCornerRound(
                    context = otherContext,
                    imageView = binding.coreUiProminentItemImage,
                    url = url,
                    roundCorner = 20
                )
                .load()
        }
    }

    fun setSaved(isSaved: Boolean) {
        updateAttr {
            binding.coreUiProminentItemSaved.isSelected = isSaved
            // Flag and drawable change together, so the next tap reads the state that is shown.
            binding.coreUiProminentItemSaved.setImageResource(
                if (isSaved) R.drawable.core_ui_head_title_saved else R.drawable.core_ui_head_title_unsaved
            )
        }
    }

    fun setOnClickOnSave(f: (Boolean) -> Unit) {
        updateAttr {
            listenerOnChangeSavedState = f
        }
    }

    fun setContentClick(f: () -> Unit) {
        updateAttr {
            binding.coreUiProminentItemLabelsContainer.setOnClickListener { f.invoke() }
            binding.coreUiProminentItemBreakingnewsText.setOnClickListener { f.invoke() }
            binding.coreUiProminentItemImageBg.setOnClickListener { f.invoke() }
        }
    }

}
