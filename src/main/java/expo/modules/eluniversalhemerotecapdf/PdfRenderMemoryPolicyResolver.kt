/*
 * Maps the device memory class to a render policy in tiers, where more memory allows more pixels
 * and more oversample, up to the global cap. The fallback uses the smaller fallback pixel budget
 * and no oversample.
 */
package expo.modules.eluniversalhemerotecapdf

internal object PdfRenderMemoryPolicyResolver {
  val oomFallback = PdfRenderMemoryPolicy(
    maxBitmapPixels = OOM_FALLBACK_BITMAP_PIXELS,
    maxLinearOversample = 1.0,
  )

  fun forDevice(memoryClassMb: Int, isLowRamDevice: Boolean): PdfRenderMemoryPolicy =
    when {
      isLowRamDevice || memoryClassMb <= 128 ->
        PdfRenderMemoryPolicy(maxBitmapPixels = 3_000_000, maxLinearOversample = 2.0)
      memoryClassMb <= 192 -> PdfRenderMemoryPolicy(maxBitmapPixels = 4_000_000, maxLinearOversample = 2.0)
      // Example: memoryClassMb 200 on a device that is not low-RAM passes the first two tiers and
      // gets 6,000,000 pixels with 2.25 oversample.
      memoryClassMb <= 256 -> PdfRenderMemoryPolicy(maxBitmapPixels = 6_000_000, maxLinearOversample = 2.25)
      memoryClassMb <= 384 -> PdfRenderMemoryPolicy(maxBitmapPixels = 8_000_000, maxLinearOversample = 2.5)
      else -> PdfRenderMemoryPolicy(maxBitmapPixels = MAX_RENDER_BITMAP_PIXELS, maxLinearOversample = 3.0)
    }
}
