/*
 * Shows a progress screen with a progress bar, a message and a return button, and reads no XML
 * attributes of its own. updateStateMessage swaps the bar for a message. setOnClickReturn makes
 * the button visible and wires its callback, and hiddenButton removes the button again.
 */
package app.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.core.ui.ParentLinearLayout
import app.core.ui.R
import app.core.ui.databinding.CoreUiProgressScreenBinding

class CoreUiProgressScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ParentLinearLayout(context, attrs) {

    override val styleId: IntArray = R.styleable.CoreUiProgressScreen
    val attrs: AttributeSet = attrs

    var binding = CoreUiProgressScreenBinding.inflate(inflate, this, true)

    init {
        setAttrs()
    }

    override fun setAttrs() {
        updateAttr { typedArray ->

        }
    }

    fun updateStateMessage(msg: String) {
        updateAttr {
            // Hiding the bar is one-way, since nothing in this class makes it visible again.
            binding.coreUiProgressScreenProgressBar.visibility = View.GONE
            binding.coreUiProgressScreenMessage.text = msg
        }
    }

    fun hiddenButton() {
        updateAttr {
            binding.coreUiProgressScreenButton.visibility = View.GONE
        }
    }

    fun setOnClickReturn(f: () -> Unit) {
        updateAttr {
            binding.coreUiProgressScreenButton.visibility = View.VISIBLE
            binding.coreUiProgressScreenButton.setOnClickListener {
                f.invoke()
            }
        }
    }
}
