/*
 * Picks an OCR policy from the device memory class: more memory gives larger tiles, wider target
 * pages and more overlap, and a fixed smaller policy is kept as a fallback.
 */
package expo.modules.eluniversalhemerotecapdf

internal object PdfOcrMemoryPolicyResolver {
  val oomFallback = PdfOcrMemoryPolicy(tileEdgePixels = 768, targetPageWidthPixels = 2200, overlapPixels = 48)

  fun forDevice(memoryClassMb: Int, isLowRamDevice: Boolean): PdfOcrMemoryPolicy =
    when {
      isLowRamDevice || memoryClassMb <= 128 -> PdfOcrMemoryPolicy(1024, 2600, 64)
      // Example: memoryClassMb 192 on a device that is not low-RAM skips the first branch and gets
      // 1280-pixel tiles.
      memoryClassMb <= 256 -> PdfOcrMemoryPolicy(1280, 3000, 96)
      else -> PdfOcrMemoryPolicy(1536, 3400, 128)
    }
}
