/*
 * Shows one opinion entry whose child views come from an inflated binding, and lets callers fill
 * it in after construction. Each public setter wraps a single change to one bound view in
 * updateAttr: visibility flags, label texts, an author photo fetched by URL, or a content click
 * handler.
 */
package app.core.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import app.core.ui.ParentLinearLayout
import app.core.ui.R
import app.core.ui.databinding.CoreUiItemOpinionBinding
import zenmelia.lib.util.ui.image.JImageLoader

class CoreUiItemOpinion(context: Context, val attrs: AttributeSet) : ParentLinearLayout(context, attrs) {

    override val styleId =
        R.styleable.CoreUiItemOpinion

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * view. It sits above the init block because Kotlin runs initializers in order, and setAttrs
     * needs it.
     */
    var binding =
        CoreUiItemOpinionBinding.inflate(inflate, this, true)

    init {
        setAttrs()
    }

    override fun setAttrs() {
        updateAttr {

        }
    }

    fun showExclusive(show: Boolean) =
        updateAttr {
            binding.coreUiOpinionItemExclusive.isVisible = show
        }

    fun showDivider(show: Boolean) =
        updateAttr {
            binding.coreUiOpinionItemDivider.isVisible = show
        }

    fun setTagLabel(label: String) =
        updateAttr {
            binding.coreUiOpinionItemTag.text = label
        }

    fun setTitleLabel(label: String) =
        updateAttr {
            binding.coreUiOpinionItemTitle.text = label
        }

    fun setAuthorNameLabel(label: String) =
        updateAttr {
            binding.coreUiOpinionItemAuthorName.text = label
        }

    /**
     * The image load goes through JImageLoader using the context passed in by the caller rather
     * than this view's own context.
     */
    fun setAuthorPhoto(otherContext: Context, url: String) =
        updateAttr {
            JImageLoader.BuildTemplate()
                .loaderCenterCropCornerRound(
                    otherContext,
                    binding.coreUiOpinionItemAuthorPhoto,
                    url,
                    50
                )
                .load()
        }

    /**
     * The listener is attached to the content child, not to this view, so taps outside that child
     * do not reach the callback.
     */
    fun setOnContentClick(f: () -> Unit) =
        updateAttr {
            binding.coreUiOpinionItemContent.setOnClickListener { f() }
        }
}
