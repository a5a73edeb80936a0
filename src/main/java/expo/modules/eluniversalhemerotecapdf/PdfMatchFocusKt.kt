/*
 * Auto-focus zoom constants; calculateTransform uses the smaller of the two.
 */
@file:JvmName("PdfMatchFocusKt")

package expo.modules.eluniversalhemerotecapdf

internal const val AUTO_FOCUS_ZOOM = 2.5f

internal const val MAX_AUTO_FOCUS_ZOOM = 3.0f
