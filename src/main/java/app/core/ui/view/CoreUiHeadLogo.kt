/*
 * Builds a header bar from the CoreUiHeadLogo layout and lets callers attach actions to its menu
 * and search views. The constructor inflates the binding and then applies the XML attributes. The
 * binding must therefore be assigned before setAttrs runs. After construction, the listener
 * setters attach the caller's callbacks to the views.
 */
package app.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import app.core.ui.ParentLinearLayout
import app.core.ui.R
import app.core.ui.databinding.CoreUiHeadLogoBinding

class CoreUiHeadLogo @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet
) : ParentLinearLayout(context, attrs) {

    override val styleId: IntArray = R.styleable.CoreUiHeadLogo
    var binding: CoreUiHeadLogoBinding

    init {
        binding = CoreUiHeadLogoBinding.inflate(inflate, this, true)
        setAttrs()
    }

    override fun setAttrs() {
        updateAttr {
            // The notification content is shown only when core_ui_show_second_icon is true. A
            // missing attribute defaults to false, which leaves the view GONE so it takes no space
            // in the row.
            setVisibility(
                value = it.getBoolean(
                    R.styleable.CoreUiHeadLogo_core_ui_show_second_icon, false
                ), view = binding.coreUiHeadLogoNotificationContent
            )
        }
    }

    private fun setVisibility(value: Boolean, view: View) {
        view.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun setOnMenuClickListener(f: () -> Unit) {
        updateAttr {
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
