/*
 * Animates a view's width, height and vertical translation together. Each one moves linearly from
 * its value when the animation starts to the target given in the constructor. Layout is requested
 * on every frame so the new size takes effect.
 */
package app.feat.welcome.presentation.lib

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeWidthUpAnimation(
    private val mView: View,
    private val mWidth: Int,
    private val mHeight: Int,
    private val mY: Int
) : Animation() {

    private var mInitialWidth: Int = 0
    private var mInitialHeight: Int = 0
    private var mInitialTranslationY  = 0f

    /**
     * Takes a snapshot of all three start values when the framework prepares the animation.
     */
    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        mInitialWidth = mView.width
        mInitialHeight = mView.height
        mInitialTranslationY = mView.translationY
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val newWidth = mInitialWidth + ((mWidth - mInitialWidth) * interpolatedTime).toInt()
        // A height going from 50 to 150 at time 0.25 gives 50 + 25 = 75. Width and height are
        // truncated to Int, while translationY stays a float.
        val newHeight = mInitialHeight + ((mHeight - mInitialHeight) * interpolatedTime).toInt()
        val newY = mInitialTranslationY + ((mY - mInitialTranslationY) * interpolatedTime)

        mView.layoutParams.width = newWidth
        mView.layoutParams.height = newHeight
        mView.translationY = newY
        mView.requestLayout()
    }

    /**
     * Returning true tells the animation framework that this animation changes the view's bounds.
     */
    override fun willChangeBounds(): Boolean {
        return true
    }
}
