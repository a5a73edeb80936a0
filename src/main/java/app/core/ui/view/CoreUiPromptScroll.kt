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
import app.core.ui.databinding.CoreUiPromptScrollBinding

class CoreUiPromptScroll@JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet
) : ParentLinearLayout(context, attrs) {

    override val styleId: IntArray = R.styleable.CoreUiPromptScroll
    lateinit var binding: CoreUiPromptScrollBinding

    init {
        binding = CoreUiPromptScrollBinding
            .inflate(inflate, this, true)

        setAttrs()
    }

    override fun setAttrs() {
        updateAttr { ta ->
            setLabelColors(
                textColor1 = ta.getString(R.styleable.CoreUiPromptScroll_core_ui_attr_label) ?: "title1",
                textColor2 = ta.getString(R.styleable.CoreUiPromptScroll_core_ui_attr_label_2) ?: "title2"
            )
        }
    }

    /**
     * Despite their names, both parameters hold label text. The first part is drawn yellow and the
     * second white.
     */
    private fun setLabelColors(textColor1: String, textColor2: String){
        binding.apply {

            configurarTextView (
                label,
                ContextCompat.getColor(context, R.color.core_ui_eu_yellow),
                ContextCompat.getColor(context, R.color.core_ui_eu_white),
                textColor1, textColor2
            )
        }
    }

    /**
     * The joining space gets no span. "Hola" and "mundo" give "Hola mundo", colored on [0,4) and
     * [5,10); an empty text2 leaves the second span empty.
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

    fun updateTitle(title: String) {

        updateAttr {
            val cadenas = dividirEnDos(title)
            setLabelColors(
                cadenas[0], cadenas[1]
            )
        }
    }

    /**
     * Splits at the first space at or after the midpoint, so a space left of it is ignored.
     * "Buenos dias amigo" (17 chars, mid 8) splits at index 11 into "Buenos dias" and "amigo".
     * With no such space, "abcdef" cuts at 3, and an empty string gives two empty parts.
     */
    private fun dividirEnDos(cadena: String): Array<String> {
        // Encontramos el punto medio redondeado hacia abajo
        val mitad = cadena.length / 2

        // Buscamos el primer espacio a partir del medio (hacia la derecha);
        // si no hay ninguno, se corta en el medio
        var indiceEspacio = mitad
        for (i in mitad until cadena.length) {
            if (cadena[i] == ' ') {
                indiceEspacio = i
                break
            }
        }

        // Dividimos en dos por el índice encontrado
        val primeraParte = cadena.substring(0, indiceEspacio).trim()
        val segundaParte = cadena.substring(indiceEspacio).trim()

        return arrayOf(primeraParte, segundaParte)
    }


}
