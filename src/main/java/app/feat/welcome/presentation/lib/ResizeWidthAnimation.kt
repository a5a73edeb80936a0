/*
 * Animates a view into a square whose side is mWidth. The side grows or shrinks from the width the
 * view has when the animation starts, and layout is requested on every frame.
 */
package app.feat.welcome.presentation.lib

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeWidthAnimation(
    private val mView: View,
    private val mWidth: Int
) : Animation() {

    private var mInitialWidth: Int = 0

    override fun initialize(
        width: Int,
        height: Int,
        parentWidth: Int,
        parentHeight: Int
    ) {
        super.initialize(width, height, parentWidth, parentHeight)
        // The framework calls initialize just before the animation plays, so the start width is
        // read at that moment, not when the object is built.
        mInitialWidth = mView.width
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // This is a linear step. From 100 to 300 at time 0.5, it gives 100 + 200 * 0.5 = 200, and
        // the height gets the same value.
        val newWidth = mInitialWidth + ((mWidth - mInitialWidth) * interpolatedTime).toInt()
        mView.layoutParams.width = newWidth
        mView.layoutParams.height = newWidth
        mView.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
