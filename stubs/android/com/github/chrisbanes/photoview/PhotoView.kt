// Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry here serves: an
// ImageView that fits its image in the view and zooms it, by pinch or double tap, up to
// maximumScale; a zoomed image pans by dragging.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView

class PhotoView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {

    var maximumScale = 3f
        set(value) {
            field = value
            if (scale > value) zoomTo(value, width / 2f, height / 2f)
        }

    // False while ImageView's constructor runs (it may set the image before these fields exist).
    private var ready = false
    private var scale = 1f
    private val fit = Matrix()
    private val zoom = Matrix()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomTo(scale * detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Each double tap doubles the zoom until maximumScale; the next one fits the image again.
        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoomTo(if (scale < maximumScale) scale * 2 else 1f, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale <= 1f) return false
            zoom.postTranslate(-distanceX, -distanceY)
            applyZoom()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
        ready = true
        fitImage()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (ready) fitImage()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // While zoomed in, drags pan the image instead of reaching the parent (e.g. a pager).
        parent?.requestDisallowInterceptTouchEvent(scale > 1f)
        return true
    }

    private fun fitImage() {
        scale = 1f
        zoom.reset()
        fit.reset()
        val image = imageRect()
        if (image != null && width > 0 && height > 0) {
            fit.setRectToRect(image, RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        }
        imageMatrix = fit
    }

    private fun zoomTo(target: Float, focusX: Float, focusY: Float) {
        val next = target.coerceIn(1f, maximumScale.coerceAtLeast(1f))
        zoom.postScale(next / scale, next / scale, focusX, focusY)
        scale = next
        applyZoom()
    }

    // Keeps the image over the view: centred along a side it doesn't fill, edge to edge otherwise.
    private fun applyZoom() {
        val shown = imageRect() ?: return
        val matrix = Matrix(fit).apply { postConcat(zoom) }
        matrix.mapRect(shown)
        zoom.postTranslate(shift(shown.left, shown.right, width.toFloat()), shift(shown.top, shown.bottom, height.toFloat()))
        imageMatrix = Matrix(fit).apply { postConcat(zoom) }
    }

    private fun shift(start: Float, end: Float, size: Float): Float = when {
        end - start <= size -> (size - (end - start)) / 2 - start
        start > 0 -> -start
        end < size -> size - end
        else -> 0f
    }

    private fun imageRect(): RectF? {
        val image = drawable ?: return null
        if (image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) return null
        return RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat())
    }
}
