/*
 * Animates a view into a square of side mWidth, in the same way as ResizeWidthAnimation, but it
 * takes the start width when the object is built.
 */
package app.feat.welcome.presentation.lib

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeWidthAnimation_backup(
    private val mView: View,
    private val mWidth: Int
) : Animation() {

    /**
     * The width is read in the constructor. A view that has not been laid out yet reports 0, so
     * the square then grows from zero.
     */
    private val mStartWidth: Int = mView.width

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val newWidth = mStartWidth + ((mWidth - mStartWidth) * interpolatedTime).toInt()
        mView.layoutParams.width = newWidth
        mView.layoutParams.height = newWidth
        mView.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
