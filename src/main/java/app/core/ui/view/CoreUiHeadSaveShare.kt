/*
 * Header bar with back, save and share controls that inflates its children into itself and reads
 * three boolean XML attributes once at construction. The save icon's isSelected flag holds the
 * saved state: the XML attribute or setSaved sets it, and each save click flips it and then
 * reports the new value to the host. Public setters run through the parent's updateAttr.
 */
package app.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.core.ui.ParentLinearLayout
import app.core.ui.R
import app.core.ui.databinding.CoreUiHeadSaveShareBinding

class CoreUiHeadSaveShare(context: Context, val attrs: AttributeSet) :
    ParentLinearLayout(context, attrs) {

    override val styleId: IntArray = R.styleable.CoreUiHeadSaveShare
    var binding: CoreUiHeadSaveShareBinding

    init {
        // The binding must exist before setAttrs runs, since setAttrs reads and changes the
        // binding's views.
        binding = CoreUiHeadSaveShareBinding.inflate(inflate, this, true)
        setAttrs()
    }

    /**
     * Missing attributes read as false, which leaves the icon unsaved and hides both the save and
     * share icons with GONE.
     */
    override fun setAttrs() = updateAttr { typedArray ->
        typedArray.getBoolean(R.styleable.CoreUiHeadSaveShare_core_ui_attr_saved, false)
            .also { setIconSaved(it) }
        typedArray.getBoolean(R.styleable.CoreUiHeadSaveShare_core_ui_show_first_icon, false)
            .also { setVisibility(it, binding.coreUiHeadTitleSaved) }
        typedArray.getBoolean(R.styleable.CoreUiHeadSaveShare_core_ui_show_second_icon, false)
            .also { setVisibility(it, binding.coreUiHeadTitleShared) }
    }

    private fun setVisibility(value: Boolean, view: View) {
        view.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Sets the image and isSelected, which the click toggle reads.
     */
    private fun setIconSaved(isSaved: Boolean) {
        binding.coreUiHeadTitleSaved.isSelected = isSaved
        val drawableRes = if (isSaved)
            R.drawable.core_ui_head_title_saved
        else
            R.drawable.core_ui_head_title_unsaved
        binding.coreUiHeadTitleSaved.setImageResource(drawableRes)
    }

    fun setOnClickShared(f: () -> Unit) = updateAttr {
        binding.coreUiHeadTitleShared.setOnClickListener { f() }
    }

    fun setSaved(isSaved: Boolean) = updateAttr {
        binding.coreUiHeadTitleSaved.isSelected = isSaved
        binding.coreUiHeadTitleSaved.setImageResource(
            if (isSaved) R.drawable.core_ui_ic_save_white_active
            else R.drawable.core_ui_ic_save_white_inactive
        )
    }

    fun setOnClickOnSave(f: (Boolean) -> Unit) {
        updateAttr {
            binding.coreUiHeadTitleSaved.apply {
                // Each click negates the current isSelected. For example, false becomes true,
                // setSaved shows the active drawable, and then f(true) runs; a second click sends
                // false. Setting a new listener replaces the previous one.
                setOnClickListener {
                    (!binding.coreUiHeadTitleSaved.isSelected)
                        .also {
                            setSaved(it)
                            f.invoke(it)
                        }
                }
            }
        }
    }

    fun setBackListener(f: () -> Unit) {
        updateAttr {
            binding.coreUiHeadTitleBack.setOnClickListener { f.invoke() }
        }
    }

}
