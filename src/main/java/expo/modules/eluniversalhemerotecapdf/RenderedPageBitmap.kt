package expo.modules.eluniversalhemerotecapdf

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF

/** Bitmap renderizado con su matriz y los bounds del contenido. */
internal data class RenderedPageBitmap(
    val bitmap: Bitmap,
    val matrix: Matrix,
    val contentBounds: RectF,
)
