/*
 * Renders only when no newer revision has arrived since capture and the target differs from the
 * last one rendered.
 */
package expo.modules.eluniversalhemerotecapdf

internal object PdfRenderCoalescingPolicy {
  fun shouldRender(
    capturedRevision: Long,
    latestRevision: Long,
    target: PdfRenderTarget,
    lastRenderedTarget: PdfRenderTarget?,
  ): Boolean =
    capturedRevision == latestRevision && target != lastRenderedTarget
}
