/*
 * Custom view that shows two strings in one TextView, joined by a single space, with the first
 * drawn in white and the second in orange. The strings come from two XML label attributes at
 * construction. setAttrs passes them to setLabelColors, which resolves both colour resources and
 * hands everything to configurarTextView to build the spans.
 */
package app.core.ui.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.ui.ParentLinearLayout
import app.core.ui.R
import app.core.ui.databinding.CoreUiTextTwoColorBinding

class CoreUiTextTwoColorView@JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet
) : ParentLinearLayout(context, attrs) {

    override val styleId: IntArray = R.styleable.CoreUiTextTwoColorView
    lateinit var binding: CoreUiTextTwoColorBinding

    init {
        binding = CoreUiTextTwoColorBinding
            .inflate(inflate, this, true)

        setAttrs()
    }

    /**
     * A missing attribute falls back to "title1" or "title2", so the label is never built from
     * null.
     */
    override fun setAttrs() {
        updateAttr { ta ->
            setLabelColors(
                textColor1 = ta.getString(R.styleable.CoreUiTextTwoColorView_core_ui_attr_label) ?: "title1",
                textColor2 = ta.getString(R.styleable.CoreUiTextTwoColorView_core_ui_attr_label_2) ?: "title2"
            )
        }
    }

    private fun setLabelColors(textColor1: String, textColor2: String){
        binding.apply {

            configurarTextView (
                label,
                ContextCompat.getColor(context, R.color.core_ui_eu_white),
                ContextCompat.getColor(context, R.color.core_ui_eu_orange_subscription),
                textColor1, textColor2
            )
        }
    }

    /**
     * Span offsets follow the joined string. With text1 "Hi" and text2 "you", the text is "Hi
     * you", color1 covers 0 to 2 and color2 covers 3 to 6, so the space keeps the default colour.
     */
    private fun configurarTextView(
        textView: TextView, color1: Int, color2: Int, text1: String, text2: String
    ) {
        // Crear un SpannableString con los textos y espacio
        val spannableString = SpannableString("$text1 $text2")

        // Aplicar el color al primer texto
        spannableString.setSpan(
            ForegroundColorSpan(color1), 0, text1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Aplicar el color al segundo texto
        spannableString.setSpan(
            ForegroundColorSpan(color2), text1.length + 1, spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Establecer el texto con colores en el TextView
        textView.text = spannableString
    }


}
