/*
 * The global render pixel cap, the smaller fallback budget, and a private bytes-per-pixel
 * constant.
 */
@file:JvmName("PdfRenderSizingKt")

package expo.modules.eluniversalhemerotecapdf

internal const val MAX_RENDER_BITMAP_PIXELS: Long = 12_000_000

internal const val OOM_FALLBACK_BITMAP_PIXELS: Long = 2_000_000

private const val ARGB_8888_BYTES_PER_PIXEL: Long = 4
