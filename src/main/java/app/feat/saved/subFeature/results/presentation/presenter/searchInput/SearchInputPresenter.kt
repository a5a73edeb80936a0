/*
 * Debounces typing in an EditText. Each text change cancels and reschedules a check 700 ms later.
 * The check reports the text through the callback only when it differs from the last reported
 * value, then hides the soft keyboard. The callback is read when the check runs, so it may be set
 * before or after setup.
 */
package app.feat.saved.subFeature.results.presentation.presenter.searchInput

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import timber.log.Timber

class SearchInputPresenter {
    /**
     * Starts empty, so empty input is not reported until some other text has been.
     */
    var lastTyped = ""
    var functionOnInputSearchChanged: (String) -> Unit = {}
    fun setOnChangeSearchInput(function: (String) -> Unit) {
        functionOnInputSearchChanged = function
    }

    private var inputMethodManager: InputMethodManager? = null

    fun setup(viewEditText: EditText) {
        // Handler() binds to the calling thread's Looper, so setup must run on a thread that has
        // one, such as the main thread.
        val handler = Handler()
        inputMethodManager =
            viewEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        val runnable = Runnable {
            val inputText = viewEditText.text.toString()
            Timber.i("Texto escrito: $inputText")

            if (inputText != lastTyped) {
                lastTyped = inputText
                functionOnInputSearchChanged(inputText)
            } else if (inputText.isEmpty()) {
                Timber.i("El texto escrito está vacío")
            } else {
                Timber.i("El texto escrito no ha cambiado: $lastTyped")
            }

            // Ocultar el teclado
            inputMethodManager?.hideSoftInputFromWindow(viewEditText.windowToken, 0)
        }

        viewEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: changes at 0 ms and 500 ms cancel the first post, so the check runs
                // once, at 1200 ms.
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 700)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
