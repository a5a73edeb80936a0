/*
 * Debounces typing in an EditText into one search callback. Each keystroke restarts a 700 ms delay
 * on a Handler. When the delay ends, the runnable compares the text with lastTyped and invokes
 * functionOnInputSearchChanged only if the text changed. It then hides the soft keyboard.
 */
package app.feat.video.presenter.searchInput

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import timber.log.Timber

class SearchInputPresenter {
    private var inputMethodManager: InputMethodManager? = null
    var lastTyped: String = ""
    var functionOnInputSearchChanged: ((String) -> Unit) = {}

    fun setOnChangeSearchInput(function: ((String) -> Unit)) {
        functionOnInputSearchChanged = function
    }

    /**
     * Each call adds a new TextWatcher with its own handler and runnable. The callback used is
     * whichever function setOnChangeSearchInput set last.
     */
    fun setup(viewEditText: EditText,) {
        // The no-argument Handler binds to the calling thread's Looper, so setup must run on a
        // thread that has one.
        val handler = Handler()
        inputMethodManager = viewEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

        val runnable = Runnable {
            val textoEscrito = viewEditText.text.toString()
            Timber.i("Texto escrito: $textoEscrito")
            textoEscrito.let {
                // Typing "ab", then deleting back to "a" and retyping "b" within the delay still
                // yields "ab". That equals lastTyped, so nothing is invoked.
                if (textoEscrito != lastTyped) {
                    lastTyped = textoEscrito
                    functionOnInputSearchChanged.invoke(textoEscrito)
                } else {
                    if (textoEscrito.isEmpty()) {
                        Timber.i("El texto escrito está vacío")
                    } else {
                        Timber.i("El texto escrito no ha cambiado: ${lastTyped}")
                    }
                }
            }
            // This runs after every debounced edit, whether or not the callback fired.
            inputMethodManager?.hideSoftInputFromWindow(viewEditText.windowToken, 0)
        }

        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Debounce: the search runs 700 ms after the last keystroke
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing "abc" quickly cancels the runnables for "a" and "ab". Only one run fires,
                // 700 ms after "c", and it reads "abc".
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 700)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        viewEditText.addTextChangedListener(textWatcher)
    }
}
