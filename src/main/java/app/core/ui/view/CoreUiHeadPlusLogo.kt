/*
 * Builds a header bar from the CoreUiHeadPlusLogo layout and passes taps on its menu and search
 * views to the caller's callbacks. Construction inflates the binding and runs setAttrs, which
 * reads no attributes here.
 */
package app.core.ui.view

import android.content.Context
import android.util.AttributeSet

import app.core.ui.ParentLinearLayout
import app.core.ui.R
import app.core.ui.databinding.CoreUiHeadPlusLogoBinding

class CoreUiHeadPlusLogo @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet
) : ParentLinearLayout(context, attrs) {

    override val styleId: IntArray = R.styleable.CoreUiHeadPlusLogo
    var binding: CoreUiHeadPlusLogoBinding

    init {
        binding = CoreUiHeadPlusLogoBinding.inflate(inflate, this, true)
        setAttrs()
    }

    override fun setAttrs() {
        updateAttr { }
    }

    fun setOnMenuClickListener(f: () -> Unit) {
        updateAttr {
            // A view holds one click listener, so each call replaces the previous one. On every
            // tap, f is called with no arguments.
            binding.coreUiOpenMenu.setOnClickListener {
                f.invoke()
            }
        }
    }

    fun setOnSearchClickListener(f: () -> Unit) {
        updateAttr {
            binding.coreUiHeadLogoSearch.setOnClickListener {
                f.invoke()
            }
        }
    }
}
