/*
 * Holds the font size option views and styles one of them as selected. Each view's tag stores its
 * option value. setOptionSelected matches that tag to restyle the new and old views, and the click
 * listener hands it back to the caller.
 */
package app.feat.profile.subFeature.fontSize.presentation.presenter

import android.widget.TextView

import app.feat.profile.R

import zenmelia.lib.util.shared.JShared

class FontSizePresenter {
    private val textViewOptions = arrayListOf<TextView>()
    /**
     * The value -100 means nothing is selected yet, so the first selection has no previous view to
     * reset.
     */
    private var optionSelected: Int = -100

    fun addOption(
        textView: TextView,
        optionSelected: Int
    ) {
        textView.tag = optionSelected
        textViewOptions.add(textView)
    }

    fun setOptionSelected(
        newOptionSelected: Int
    ) {
        if (optionSelected == newOptionSelected) return
        val optionActive = optionSelected
        optionSelected = newOptionSelected
        textViewOptions.forEach { view ->
            if (view.tag == newOptionSelected) {
                updateViewSelected(view)
            }
        }

        // Switching from option A to option B styles the B view as selected and then resets the A
        // view; first throws if no registered view carries the old value.
        if (optionActive == -100) return
        textViewOptions.first { it.tag == optionActive }.let { view ->
            updateViewUnselected(view)
        }
    }

    private fun updateViewSelected(
        textView: TextView
    ) {
        textView.setBackgroundResource(R.drawable.profile_sub_font_size_option_shape_select)
        val context = textView.context
        textView.setTextColor(
            JShared.getCustomColor(context, app.core.ui.R.attr.text_color_fonts_select)
        )
    }

    private fun updateViewUnselected(
        textView: TextView
    ) {
        textView.setBackgroundResource(R.drawable.profile_sub_font_size_option_shape_unselect)
        val context = textView.context
        textView.setTextColor(
            JShared.getCustomColor(context, app.core.ui.R.attr.text_color_fonts_unselect)
        )
    }

    /**
     * Only views added before this call get a listener.
     */
    fun setOnOptionClickListener(f: (Int) -> Unit) {
        textViewOptions.forEach { view ->
            view.setOnClickListener { me ->
                me.tag.let { f.invoke(it as Int) }
            }
        }
    }
}
