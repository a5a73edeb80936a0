/*
 * Turns the keyboard's search action on one EditText into a callback with the field's text, then
 * hides the keyboard; the callback is read when the action fires, so setOnChangeSearchInput may
 * come before or after setup.
 */
package app.feat.search.subFeature.results.presentation.presenter.searchInput

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class SearchInputPresenter {
    private var inputMethodManager: InputMethodManager? = null
    var lastTyped = ""
    var functionOnInputSearchChanged: (String) -> Unit = {}
    fun setOnChangeSearchInput(function: (String) -> Unit) {
        functionOnInputSearchChanged = function
    }
    fun setup(viewEditText: EditText) {
        inputMethodManager =
            viewEditText.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        viewEditText.setOnEditorActionListener{_, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                functionOnInputSearchChanged(viewEditText.text.toString())
                inputMethodManager?.hideSoftInputFromWindow(viewEditText.windowToken, 0)
            }
            // Returning true marks every editor action as handled, search or not.
            true
        }
    }
}
