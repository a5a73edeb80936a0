/*
 * Custom view that inflates a tag layout and shows a single text label, read from the
 * core_ui_attr_label XML attribute when the view is built.
 */
package app.core.ui.view

import android.content.Context
import android.util.AttributeSet
import app.core.ui.ParentLinearLayout
import app.core.ui.R
import app.core.ui.databinding.CoreUiTagNormalBinding

class CoreUiTagNormal@JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet
) : ParentLinearLayout(context, attrs) {

    override val styleId: IntArray = R.styleable.CoreUiTagNormal
    lateinit var binding: CoreUiTagNormalBinding

    init {
        binding = CoreUiTagNormalBinding
            .inflate(inflate, this, true)

        setAttrs()
    }

    /**
     * When the label attribute yields null, the elvis fallback sets the literal "title" instead.
     */
    override fun setAttrs() {
        updateAttr { ta ->
            setLabel(
                label = ta.getString(R.styleable.CoreUiTagNormal_core_ui_attr_label) ?: "title"
            )
        }
    }

    private fun setLabel(label: String){
        binding.apply {
            this.label.text = label
        }
    }
}
