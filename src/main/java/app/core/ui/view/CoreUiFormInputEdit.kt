/*
 * An editable form field with a label, set up from XML. The hint, read-only state, maximum length,
 * input type and colors are all applied once during init. Callers then read the text with getValue
 * and write it with setValue. They show or clear an inline error with setError and eraseError.
 */
package app.core.ui.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet

import app.core.ui.ParentLinearLayout
import app.core.ui.R
import app.core.ui.databinding.CoreUiFormInputEditBinding
import zenmelia.lib.util.shared.JShared

class CoreUiFormInputEdit(
    context: Context,
    val attrs: AttributeSet
) : ParentLinearLayout(context, attrs) {

    override val styleId: IntArray = R.styleable.CoreUiFormInputEdit
    lateinit var binding: CoreUiFormInputEditBinding

    init {
        binding = CoreUiFormInputEditBinding.inflate(inflate, this, true)
        setAttrs()
    }

    override fun setAttrs() {
        updateAttr {

            setLabel(
                it.getString(R.styleable.CoreUiFormInputEdit_core_ui_attr_label) ?: "title"
            )

            setHint(
                it.getString(R.styleable.CoreUiFormInputEdit_core_ui_attr_label) ?: "hint"
            )

            // Defaults to editable when the attribute is absent.
            setOnlyRead(it.getBoolean(R.styleable.CoreUiFormInputEdit_core_ui_attr_only_read,false))

            // Defaults to 100 characters.
            setMaxLength(
                it.getInt(R.styleable.CoreUiFormInputEdit_core_ui_attr_max_length,100)
            )

            // 0 is plain text, so an absent attribute gives a text field.
            setInputType(
                it.getInt(R.styleable.CoreUiFormInputEdit_core_ui_attr_input_type,0)
            )

            // Missing colors fall back to the theme's input_color_label and input_color_value
            // through JShared.
            setColorLabel(
                it.getInt(
                    R.styleable.CoreUiFormInputEdit_core_ui_attr_color_label,
                    JShared.getCustomColor(context, R.attr.input_color_label)
                )
            )

           setColorValue(
                it.getInt(
                    R.styleable.CoreUiFormInputEdit_core_ui_attr_color_value,
                    JShared.getCustomColor(context, R.attr.input_color_value)
                )
            )

        }
    }

    private fun setColorLabel(color: Int){
        binding.coreUiFormInputLabel.setTextColor(color)
    }

    private fun setColorValue(color: Int){
        binding.coreUiFormInputValue.setTextColor(color)
    }

    private fun setInputType(value:Int){
        // Codes 0 to 4 map to text, number, phone, email and password, and any other code leaves
        // the input type from the layout unchanged.
        when(value){
            0->{  binding.coreUiFormInputValue.setInputType(InputType.TYPE_CLASS_TEXT)}
            1->{  binding.coreUiFormInputValue.setInputType(InputType.TYPE_CLASS_NUMBER)}
            2->{  binding.coreUiFormInputValue.setInputType(InputType.TYPE_CLASS_PHONE)}
            3->{  binding.coreUiFormInputValue.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)  }
            4->{  binding.coreUiFormInputValue.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)  }
        }
    }

    private fun setMaxLength(value: Int){
        // Assigning the array replaces every filter already on the field. The length filter also
        // trims text passed to setText, so with the default a 150-character setValue keeps 100
        // characters.
        binding.coreUiFormInputValue.filters = arrayOf(InputFilter.LengthFilter(value))
    }

    private fun setLabel(label:String){
        binding.coreUiFormInputLabel.setText(label)
    }

    private fun setHint(label:String){
        binding.coreUiFormInputValue.setHint(label)
    }

    private fun setOnlyRead(value:Boolean){
        // Read-only disables the field and swaps in the gray-filled background, while editable
        // uses the outline-only one.
        binding.coreUiFormInputValue.setEnabled(!value)
        binding.coreUiFormInputValue.background = context
            .getDrawable(
              if(value){R.drawable.core_ui_shape_outline_line_gray3_1dp_solid_gray_corner_8dp}
                else  {R.drawable.core_ui_shape_outline_line_gray3_1dp_corner_8dp}
            )
    }

    fun getValue():String{
        return binding.coreUiFormInputValue.text.toString()
    }

    fun setError(msgError:String){
        // Passing a null icon shows the message without an error icon.
        binding.coreUiFormInputValue.setError(msgError,null)
    }

    fun eraseError(){
        // A null message clears the error popup and icon.
        binding.coreUiFormInputValue.setError(null,null)
    }

    fun setValue(value:String){
        updateAttr {
            binding.coreUiFormInputValue.setText(value)
        }
    }
}
