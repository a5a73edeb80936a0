/*
 * Shows one label, underlined over its whole length. The text comes from the XML label attribute,
 * or "title" when that attribute is absent, and callers can attach a click callback to the label.
 */
package app.core.ui.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import app.core.ui.ParentLinearLayout
import app.core.ui.R
import app.core.ui.databinding.CoreUiLabelUnderlineBinding

class CoreUiLabelUnderline @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ParentLinearLayout(context, attrs) {

    override val styleId: IntArray = R.styleable.CoreUiLabelUnderline

    val attrs: AttributeSet = attrs

    var binding = CoreUiLabelUnderlineBinding.inflate(inflate, this, true)

    init {
        setAttrs()
    }

    override fun setAttrs() {
        updateAttr { typedArray ->
            setLabel(typedArray.getString(R.styleable.CoreUiLabelUnderline_core_ui_attr_label) ?: "title")
        }
    }

    private fun setLabel(label: String) {
        binding.label.text = label
        val content = SpannableString(label)
        // The span runs from 0 to length, so every character is underlined. This spanned copy
        // replaces the plain text set just before.
        content.setSpan(UnderlineSpan(), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.label.text = content
    }

    fun setOnLabelClickListener(f: () -> Unit) {
        updateAttr {
            binding.label.setOnClickListener { f.invoke() }
        }
    }

}
