/*
 * Wraps an inflated progress layout in a custom view. Its current and maximum progress come from
 * XML attributes when the view is built, and two public update methods can change them later.
 * Every path runs through the inherited updateAttr block into the same two private setters.
 */
package app.core.ui.view

import android.content.Context
import android.util.AttributeSet
import app.core.ui.ParentLinearLayout
import app.core.ui.R
import app.core.ui.databinding.CoreUiProgressScrollBinding

class CoreUiProgressScroll@JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet
) : ParentLinearLayout(context, attrs) {

    override val styleId: IntArray = R.styleable.CoreUiProgressScroll
    lateinit var binding: CoreUiProgressScrollBinding

    init {
        binding = CoreUiProgressScrollBinding
            .inflate(inflate, this, true)

        setAttrs()
    }

    /**
     * Reads the current progress (default 0) and the maximum (default 100) from the styleable
     * array passed into the block, so a missing attribute takes its default.
     */
    override fun setAttrs() {
        updateAttr { ta ->
            setProgressCurrent(
                progress = ta.getInteger(R.styleable.CoreUiProgressScroll_core_ui_attr_progress, 0)
            )
            setProgressMax(
                progress =  ta.getInteger(R.styleable.CoreUiProgressScroll_core_ui_attr_progress_max, 100)
            )
        }
    }

    private fun setProgressCurrent(progress: Int){
        binding.apply {
            // Passes true as the second argument, the animation flag, when setting the bound
            // view's progress.
            coreUiProgressScroll.setProgress(progress, true)
        }
    }

    /**
     * The parameter named progress is written as the maximum, not as the current value.
     */
    private fun setProgressMax(progress: Int){
        binding.apply {
            coreUiProgressScroll.max = progress
        }
    }

    fun updateMaxProgress(max: Int) {
        updateAttr {
            this@CoreUiProgressScroll.setProgressMax(progress = max)
        }
    }

    fun updateCurrentProgress(current: Int) {
        updateAttr {
            this@CoreUiProgressScroll.setProgressCurrent(progress = current)
        }
    }
}
