package app.feat.podcast.presenter.searchInput

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import timber.log.Timber

class SearchInputPresenter {
    var functionOnInputSearchChanged: (String) -> Unit = { _ : String -> }
    var lastTyped = ""
    private var inputMethodManager: InputMethodManager? = null

    fun setOnChangeSearchInput(function : (String) -> Unit){
        functionOnInputSearchChanged = function
    }

    fun setup(viewEditText: EditText) {
        // The no-argument Handler binds to the calling thread's Looper, so setup must run on a
        // thread that has one.
        val handler = Handler()
        inputMethodManager = viewEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        // Definimos el código que se ejecutará después del tiempo establecido
        val runnable = Runnable {
            val textoEscrito = viewEditText.text.toString()
            Timber.i("Texto escrito: $textoEscrito")
            // Fires only when the text changed, so clearing a previous search still fires with an
            // empty string.
            if (textoEscrito != lastTyped) {
                lastTyped = textoEscrito
                functionOnInputSearchChanged(textoEscrito)
            } else if (textoEscrito.isEmpty()) {
                Timber.i("El texto escrito está vacío")
            } else {
                Timber.i("El texto escrito no ha cambiado: $lastTyped")
            }
            // The keyboard closes after every debounce, even when the text is unchanged.
            inputMethodManager?.hideSoftInputFromWindow(viewEditText.windowToken, 0)
        }

        viewEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Código que se ejecutará antes de que el texto cambie
            }

            // Each change cancels the pending run, so the search runs 700 ms after the last
            // keystroke.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Código que se ejecutará mientras el texto está cambiando
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 700L)
            }

            override fun afterTextChanged(s: Editable?) {
                // Código que se ejecutará después de que el texto cambie
            }
        })
    }
}
