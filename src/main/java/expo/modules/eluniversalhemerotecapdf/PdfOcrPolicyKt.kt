/*
 * Private bytes-per-pixel constant for ARGB_8888 bitmaps.
 */
@file:JvmName("PdfOcrPolicyKt")

package expo.modules.eluniversalhemerotecapdf

private const val ARGB_8888_BYTES_PER_PIXEL = 4L
