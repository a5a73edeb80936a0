/*
 * A layout wrapping an inflated button whose label is read from XML, with clicks exposed as a
 * no-argument callback.
 */
package app.core.ui.view

import android.content.Context
import android.util.AttributeSet

import app.core.ui.ParentLinearLayout
import app.core.ui.R
import app.core.ui.databinding.CoreUiButtonScrollBinding

class CoreUiButtonScroll(
    context: Context,
    val attrs: AttributeSet
) : ParentLinearLayout(context, attrs) {

    /**
     * Declared above init so it is already set when setAttrs reads it through updateAttr.
     */
    override val styleId: IntArray = R.styleable.CoreUiButtonBlue
    lateinit var binding: CoreUiButtonScrollBinding

    init {
        // Inflation must come first because setAttrs writes into the binding.
        binding = CoreUiButtonScrollBinding.inflate(inflate, this, true)
        setAttrs()
    }

    override fun setAttrs() {
        updateAttr {
            setLabel(
                it.getString(R.styleable.CoreUiButtonBlue_core_ui_attr_label) ?: "title"
            )

        }
    }

    private fun setLabel(label: String) {
        binding.coreUiButtonScrollButton.setText(label)
    }

    /**
     * Each call replaces the previous click listener.
     */
    fun setOnButtonClickListener(listener: () -> Unit) {
        updateAttr {
            binding.coreUiButtonScrollButton.setOnClickListener { listener() }
        }
    }
}
