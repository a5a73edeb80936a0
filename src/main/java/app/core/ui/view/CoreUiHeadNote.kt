/*
 * Builds a note header from the CoreUiHeadNote layout with back, change-size, share and save
 * icons, and attaches caller callbacks to them. Construction inflates the binding. setAttrs then
 * reads the XML attributes to set the save icon's drawable and selected state, and whether each
 * optional icon is visible. After that, setSaved and the save click handler keep the icon's
 * selected flag and its image in step. That flag is where the saved state is kept.
 */
package app.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import app.core.ui.ParentLinearLayout
import app.core.ui.R
import app.core.ui.databinding.CoreUiHeadNoteBinding

class CoreUiHeadNote @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet
) : ParentLinearLayout(context, attrs) {

    override val styleId: IntArray = R.styleable.CoreUiHeadNote
    var binding: CoreUiHeadNoteBinding

    init {
        binding = CoreUiHeadNoteBinding.inflate(inflate, this, true)
        setAttrs()
    }

    override fun setAttrs() {
        updateAttr {
            // Both icons start GONE unless their show attributes are true. The saved attribute
            // picks the starting drawable and selected state.
            setIconSaved(isSaved = it.getBoolean(R.styleable.CoreUiHeadNote_core_ui_attr_saved, false))
            setVisibility(value = it.getBoolean(R.styleable.CoreUiHeadNote_core_ui_show_first_icon, false), view = binding.coreUiHeadTitleSaved)
            setVisibility(value = it.getBoolean(R.styleable.CoreUiHeadNote_core_ui_show_second_icon, false), view = binding.coreUiHeadTitleShared)
        }
    }

    private fun setVisibility(value: Boolean, view: View) {
        // This uses GONE rather than INVISIBLE, so a hidden icon frees its space in the header.
        view.visibility = if (value) VISIBLE else GONE
    }

    private fun setIconSaved(isSaved: Boolean) {
        // isSelected records the state that the save click handler later reads and flips. For
        // example, true here makes the next tap call setSaved(false) and report false.
        binding.coreUiHeadTitleSaved.isSelected = isSaved
        binding.coreUiHeadTitleSaved.setImageResource(
            if (isSaved) R.drawable.core_ui_head_title_saved
            else R.drawable.core_ui_head_title_unsaved
        )
    }

    fun setOnClickShared(f: () -> Unit) {
        updateAttr {
            binding.coreUiHeadTitleShared.setOnClickListener {
                f.invoke()
            }
        }
    }

    /**
     * Sets the saved state from outside by writing the same selected flag that a tap toggles, so
     * the next tap flips from this value.
     */
    fun setSaved(isSaved: Boolean) {
        updateAttr {
            binding.coreUiHeadTitleSaved.isSelected = isSaved
            binding.coreUiHeadTitleSaved.setImageResource(
                if (isSaved) R.drawable.core_ui_ic_save_white_active
                else R.drawable.core_ui_ic_save_white_inactive
            )
        }
    }

    /**
     * The saved state lives in the icon's isSelected flag, which setSaved and the saved attribute write. A tap flips
     * it, redraws, then reports the new value.
     */
    fun setOnClickOnSave(f: (saved: Boolean) -> Unit) {
        updateAttr {
            binding.coreUiHeadTitleSaved.setOnClickListener {
                // Toggle the saved state and report the new value
                val saved = !binding.coreUiHeadTitleSaved.isSelected
                // setSaved runs before the callback, so the icon already shows the new state when
                // f receives it.
                setSaved(saved)
                f.invoke(saved)
            }
        }
    }

    fun setOnClickChangeSize(f: () -> Unit) {
        updateAttr {
            binding.coreUiHeadTitleChangeSize.setOnClickListener {
                f.invoke()
            }
        }
    }

    fun setBackListener(f: () -> Unit) {
        updateAttr {
            binding.coreUiHeadTitleBack.setOnClickListener {
                f.invoke()
            }
        }
    }
}
