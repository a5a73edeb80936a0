/*
 * Debounces typing in an EditText. Each text change cancels the pending check and schedules it
 * again 700 ms later, so the check runs only after a pause in typing. The check hands the text to
 * the registered callback only when it differs from the last text it delivered. It then hides the
 * soft keyboard either way. The callback is read when the check fires, so one set after setup
 * still takes effect.
 */
package app.feat.gallery.presenter.searchInput

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import timber.log.Timber

class SearchInputPresenter {
    var functionOnInputSearchChanged: (String) -> Unit = {}
    var lastTyped: String = ""
    private var inputMethodManager: InputMethodManager? = null

    @JvmName("setOnChangeSearchInput")
    fun setOnChangeSearchInput(function: (String) -> Unit) {
        functionOnInputSearchChanged = function
    }

    fun setup(viewEditText: EditText) {
        // Handler() without a Looper binds to the calling thread's looper, so setup must run on a
        // thread that has one.
        val handler = Handler()
        inputMethodManager =
            viewEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        val runnable = Runnable {
            val typedString: String = viewEditText.text.toString()
            Timber.i("Texto escrito: $typedString")
            // Typing "cat", pausing, then deleting and retyping "cat" gives no second callback.
            if (typedString != lastTyped) {
                lastTyped = typedString
                functionOnInputSearchChanged(typedString)
            } else if (typedString.isEmpty()) {
                Timber.i("El texto escrito está vacío")
            } else {
                Timber.i("El texto escrito no ha cambiado: $lastTyped")
            }
            inputMethodManager?.hideSoftInputFromWindow(viewEditText.windowToken, 0)
        }
        viewEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // eliminar todos los posibles llamados del handler
                handler.removeCallbacks(runnable)
                handler.postDelayed(
                    runnable, 700
                ) // 700 es el tiempo a esperar, es un número arbitrario, habría que probar buscando sensación de fluidez
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
