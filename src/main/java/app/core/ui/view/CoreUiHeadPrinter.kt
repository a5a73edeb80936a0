/*
 * Header bar that inflates its child views into itself, reads three boolean XML attributes once at
 * construction, then lets the host attach callbacks for the back, save, share and previous/next
 * buttons and set a page counter text. The saved state lives in the save icon's isSelected flag.
 * The XML attribute or setSaved writes that flag, and each save click reads and flips it before
 * notifying the host. Each public setter runs its work through the parent's updateAttr.
 */
package app.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.core.ui.ParentLinearLayout
import app.core.ui.R
import app.core.ui.databinding.CoreUiHeadPrinterBinding

class CoreUiHeadPrinter(context: Context, val attrs: AttributeSet) :
    ParentLinearLayout(context, attrs) {

    override val styleId: IntArray = R.styleable.CoreUiHeadPrinter
    var binding: CoreUiHeadPrinterBinding

    init {
        // Inflation must come before setAttrs, because setAttrs reaches into the binding's views;
        // passing this with true attaches the inflated children to this layout.
        binding = CoreUiHeadPrinterBinding.inflate(inflate, this, true)
        setAttrs()
    }

    /**
     * All three attributes default to false. Without XML flags, the saved state therefore starts
     * off and both icons are GONE, so they take no layout space.
     */
    override fun setAttrs() = updateAttr { typedArray ->
        typedArray.getBoolean(R.styleable.CoreUiHeadPrinter_core_ui_attr_saved, false)
            .also { setIconSaved(it) }
        typedArray.getBoolean(R.styleable.CoreUiHeadPrinter_core_ui_show_first_icon, false)
            .also { setVisibility(it, binding.coreUiHeadTitleSaved) }
        typedArray.getBoolean(R.styleable.CoreUiHeadPrinter_core_ui_show_second_icon, false)
            .also { setVisibility(it, binding.coreUiHeadTitleShared) }
    }

    private fun setVisibility(value: Boolean, view: View) {
        view.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Sets the image and isSelected, so the click toggle starts from this state.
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

    /**
     * Writes the raw pair with no range check; for example, current 3 and total 10 show "3/10".
     */
    fun setStatusCounterPage(current: Int, total: Int) = updateAttr {
        binding.coreUiHeadTextPageNumber.text = "$current/$total"
    }

    fun setOnClickOnSave(f: (Boolean) -> Unit) {
        updateAttr {
            binding.coreUiHeadTitleSaved.apply {
                // Toggle: when isSelected is false, a click computes true, setSaved marks the icon
                // selected and shows the active drawable, and then f receives true; the next click
                // reverses this. Because the view is updated before f runs, f sees the new state
                // already applied.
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

    fun setOnClickAfter(f: () -> Unit) {
        updateAttr {
            binding.coreUiHeadButtonFragAfter.setOnClickListener {
                f.invoke()
            }
        }
    }

    fun setOnClickBefore(f: () -> Unit) {
        updateAttr {
            binding.coreUiHeadButtonFragBefore.setOnClickListener {
                f.invoke()
            }
        }
    }

    fun setBackListener(f: () -> Unit) {
        updateAttr {
            binding.coreUiHeadTitleBack.setOnClickListener { f.invoke() }
        }
    }

}
