/*
 * A large news-item card whose saved icon toggles itself and reports the new state to a
 * replaceable callback. A tap flips the icon's selected flag, setSaved redraws the icon to match,
 * and only then is listenerOnChangeSavedState called with the new value. The other setters write
 * text, visibility, click handlers or a loaded image into the inflated layout's children, each
 * through updateAttr.
 */
package app.core.ui.view

import android.content.Context
import android.util.AttributeSet
import app.core.ui.ParentLinearLayout
import app.core.ui.R
import app.core.ui.databinding.CoreUiItemNoteLargeBinding
import zenmelia.lib.util.ui.image.JImageLoader

class CoreUiItemNoteLarge @JvmOverloads constructor(context: Context, val attrs: AttributeSet) :
    ParentLinearLayout(context, attrs) {
    override val styleId: IntArray = R.styleable.CoreUiItemNoteLarge
    var binding: CoreUiItemNoteLargeBinding = CoreUiItemNoteLargeBinding.inflate(inflate, this, true)

    init {
        setAttrs()
    }

    /**
     * This initializes after the init block, which works only because setAttrs reads it inside the
     * click lambda and not during construction; the no-op default means taps before
     * setOnClickOnSave just toggle the icon.
     */
    var listenerOnChangeSavedState: (Boolean) -> Unit = {}

    override fun setAttrs() {
        updateAttr {
            binding.coreUiProminentItemSaved.setOnClickListener {
                // The selected flag is the stored saved state, so a saved item (selected true)
                // becomes false and shows the unsaved drawable.
                val isSelected = !binding.coreUiProminentItemSaved.isSelected
                // The icon is updated before the callback runs, so the listener sees a view
                // already in the new state.
                setSaved(isSelected)
                listenerOnChangeSavedState(isSelected)
            }
        }
    }

    fun showBreakingNews(show: Boolean) {
        updateAttr {
            binding.coreUiProminentItemBreakingnews.visibility = if(show) VISIBLE else GONE
        }
    }

    fun showExclusive(show: Boolean) {
        updateAttr {
            binding.coreUiProminentItemExclusive.visibility = if(show) VISIBLE else GONE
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


    fun showCamera() {
        updateAttr {
            binding.coreUiProminentItemCamera.visibility = VISIBLE
        }
    }


    fun hiddeCamera() {
        updateAttr {
            binding.coreUiProminentItemCamera.visibility = GONE
        }
    }

    /**
     * The image loads from url into the card's image view with center crop and rounded corners,
     * using the passed-in context rather than this view's.
     */
    fun setImage(otherContext: Context, url: String) {
        updateAttr {
            JImageLoader
                .BuildTemplate()
                .loaderCenterCropCornerRound(
                    otherContext,
                    binding.coreUiProminentItemImage,
                    url,
                    20
                )
                .load()
        }
    }

    fun setSaved(isSaved: Boolean) {
        updateAttr {
            // The click handler reads this flag, so setting it here keeps later toggles consistent
            // with a state set from outside.
            binding.coreUiProminentItemSaved.isSelected = isSaved
            binding.coreUiProminentItemSaved.setImageResource(
                when(isSaved) {
                    true ->  R.drawable.core_ui_head_title_saved
                    else -> R.drawable.core_ui_head_title_unsaved
                }
            )
        }
    }

    /**
     * Each call replaces the earlier callback, and only taps on the saved icon invoke it.
     */
    fun setOnClickOnSave(f: (Boolean) -> Unit) {
        updateAttr {
            listenerOnChangeSavedState = f
        }
    }

    /**
     * Only the labels container gets this listener, not the whole card.
     */
    fun setContentClick(f: () -> Unit) {
        updateAttr {
            with(binding.coreUiProminentItemLabelsContainer) {
                setOnClickListener { f() }
            }
        }
    }
}
