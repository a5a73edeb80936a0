/*
 * A layout showing a label and a value, both read from XML, each with its own text color. The init
 * block inflates the binding and then applies every attribute in one updateAttr pass. After that,
 * callers can change only the value, through setValue.
 */
package app.core.ui.view

import android.content.Context
import android.util.AttributeSet

import app.core.ui.ParentLinearLayout
import app.core.ui.R
import app.core.ui.databinding.CoreUiFormInputBinding
import zenmelia.lib.util.shared.JShared

class CoreUiFormInput(
    context: Context,
    val attrs: AttributeSet
) : ParentLinearLayout(context, attrs) {

    /**
     * Set before init runs, because updateAttr reads it during setAttrs.
     */
    override val styleId: IntArray = R.styleable.CoreUiFormInput
    lateinit var binding: CoreUiFormInputBinding

    init {
        binding = CoreUiFormInputBinding.inflate(inflate, this, true)
        setAttrs()
    }

    override fun setAttrs() {
        updateAttr {

            setLabel(
                it.getString(R.styleable.CoreUiFormInput_core_ui_attr_label) ?: "title"
            )

            // With no color attribute, the label color comes from the theme attribute
            // text_color_label through JShared.getCustomColor, and the value color works the same
            // way.
            setColorLabel(
                it.getColor(
                    R.styleable.CoreUiFormInput_core_ui_attr_color_label,
                    JShared.getCustomColor(context, R.attr.text_color_label)
                )
            )

            // A missing value attribute leaves the field empty.
            setValue(
                it.getString(R.styleable.CoreUiFormInput_core_ui_attr_value) ?: ""
            )

            setColorValue(
                it.getColor(
                    R.styleable.CoreUiFormInput_core_ui_attr_color_value,
                    JShared.getCustomColor(context, R.attr.text_color_value)
                )
            )

        }
    }

    private fun setColorLabel(color: Int){
        binding.coreUiFormInputLabel.setTextColor(color)
    }

    private fun setLabel(label:String){
        binding.coreUiFormInputLabel.setText(label)
    }

    fun setValue(value:String){
        updateAttr {
            binding.coreUiFormInputValue.setText(value)
        }
    }

    private fun setColorValue(color: Int){
        binding.coreUiFormInputValue.setTextColor(color)
    }
}
