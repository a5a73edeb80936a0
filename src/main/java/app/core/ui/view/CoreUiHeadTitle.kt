/*
 * A header bar view that inflates its layout into itself and, at construction, reads a label and
 * two icon flags from its XML attributes. The label falls back to "title", and both icons stay
 * hidden unless their attribute is true. The three click setters place a caller's lambda on the
 * menu, search or notification button, each inside updateAttr.
 */
package app.core.ui.view

import android.content.Context
import android.util.AttributeSet
import app.core.ui.ParentLinearLayout
import app.core.ui.R
import app.core.ui.databinding.CoreUiHeadTitleBinding

class CoreUiHeadTitle @JvmOverloads constructor(context: Context, val attrs: AttributeSet) :
    ParentLinearLayout(context, attrs) {
    override val styleId: IntArray = R.styleable.CoreUiHeadTitle
    /**
     * Attaching to this view makes the inflated children its own; the initializer must stay above
     * the init block, since initializers and init blocks run in declaration order.
     */
    var binding: CoreUiHeadTitleBinding = CoreUiHeadTitleBinding.inflate(inflate, this, true)

    init {
        setAttrs()
    }

    override fun setAttrs() {
        updateAttr {
            // getString returns null when the attribute is absent, so the label then reads
            // "title".
            setLabel(it.getString(R.styleable.CoreUiHeadTitle_core_ui_attr_label) ?: "title")
            setFirstIconVisibility(it.getBoolean(R.styleable.CoreUiHeadTitle_core_ui_show_first_icon, false))
            setSecondIconVisibility(it.getBoolean(R.styleable.CoreUiHeadTitle_core_ui_show_second_icon, false))
        }
    }


    private fun setLabel(value: String) {
        binding.coreUiHeadTitle.text = value
    }

    private fun setFirstIconVisibility(visibility: Boolean) {
        // False maps to GONE rather than INVISIBLE, so a hidden icon takes no space in the row.
        binding.coreUiOpenSearch.visibility = when (visibility) {
            true -> VISIBLE
            else -> GONE
        }
    }

    private fun setSecondIconVisibility(visibility: Boolean) {
        binding.coreUiOpenNotification.visibility = when (visibility) {
            true -> VISIBLE
            else -> GONE
        }
    }

    /**
     * A view holds one click listener, so calling this again replaces the earlier lambda.
     */
    fun setOnMenuClickListener(f: () -> Unit) {
        updateAttr {
            with(binding.coreUiOpenMenu) {
                setOnClickListener {
                    f()
                }
            }
        }
    }

    fun setOnSearchClickListener(f: () -> Unit) {
        updateAttr {
            with(binding.coreUiOpenSearch) {
                setOnClickListener {
                    f()
                }
            }
        }
    }

    fun setOnNotificationClickListener(f: () -> Unit) {
        updateAttr {
            with(binding.coreUiOpenNotification) {
                setOnClickListener {
                    f()
                }
            }
        }
    }
}
