/*
 * Downloads a PDF on one worker thread, opens it in memory and renders its page into a bitmap
 * sized to the view. The main thread then draws it with pinch, pan, double-tap, fling and search
 * highlights. Prop values collect in pendingProps and take effect in commitPendingProps, which
 * either restarts the load or reschedules search or accessibility work. Each load bumps a
 * generation counter, and every worker step and posted main-thread callback checks isCurrent
 * against the generation and request id it captured, so results of a superseded load are dropped.
 * Document, rendered bitmap, text caches and recognizer are handled on the worker, while displayed
 * bitmap, matches and transform change on the main thread through post.
 */
package expo.modules.eluniversalhemerotecapdf

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.viewevent.EventDispatcher
import expo.modules.kotlin.views.ExpoView
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * Zoom is a multiplier on the fitted base scale, so 1 shows the whole bitmap fitted to the view.
 */
private const val MIN_ZOOM = 1f
private const val DOUBLE_TAP_ZOOM = 2f
private const val HIGHLIGHT_STROKE_WIDTH_DP = 2f
private const val ACTIVE_HIGHLIGHT_STROKE_WIDTH_DP = 3f
/**
 * Tolerance used both for the zoomed-in threshold and when a pinch settles near the minimum zoom.
 */
private const val ZOOM_STATE_EPSILON = 0.01f
private const val MATCH_FOCUS_ANIMATION_MS = 240L
private const val PAGE_SWIPE_MIN_DISTANCE_DP = 48f
private const val PAGE_SWIPE_MIN_VELOCITY_DP_PER_SECOND = 300f
/**
 * How long a worker waits for the main thread to drop the displayed bitmap before a render fails
 * with render_release_timeout.
 */
private const val BITMAP_RELEASE_TIMEOUT_SECONDS = 2L

/**
 * These strings become the view's content description and state description while the screen
 * reader prop is on.
 */
private const val ACCESSIBILITY_PROCESSING = "Procesando el texto del documento."
private const val ACCESSIBILITY_READY = "El texto accesible del documento está disponible."
private const val ACCESSIBILITY_NO_TEXT = "El documento no contiene texto accesible."
private const val ACCESSIBILITY_UNAVAILABLE =
    "No se pudo preparar el texto accesible de este documento."

internal fun RectF.toPdfFloatRect(): PdfFloatRect =
    PdfFloatRect(left = left, top = top, right = right, bottom = bottom)

// Accepts only finite, non-empty rectangles that overlap the rendered bitmap.
internal fun isDrawableHighlightBounds(bounds: RectF, bitmapWidth: Int, bitmapHeight: Int): Boolean =
    bounds.left.isFinite() &&
        bounds.top.isFinite() &&
        bounds.right.isFinite() &&
        bounds.bottom.isFinite() &&
        bounds.width() > 0f &&
        bounds.height() > 0f &&
        bounds.right > 0f &&
        bounds.bottom > 0f &&
        bounds.left < bitmapWidth.toFloat() &&
        bounds.top < bitmapHeight.toFloat()

/** Native Android PDF renderer. */
@SuppressLint("ViewConstructor")
internal class HemerotecaPdfView(
  context: Context,
  appContext: AppContext,
) : ExpoView(context, appContext) {
  // Incoming prop values collect here; nothing reacts to them until commitPendingProps snapshots
  // them into committedProps.
  internal val pendingProps = MutableHemerotecaPdfProps()
  private val onLoadStateChange by EventDispatcher<Map<String, Any?>>()
  private val onSearchStateChange by EventDispatcher<Map<String, Any?>>()
  private val onZoomStateChange by EventDispatcher<Map<String, Any?>>()
  private val onPageChangeRequest by EventDispatcher<Map<String, Any?>>()
  private val onReleased by EventDispatcher<Map<String, Any?>>()

  // Incremented by restartLoad and releaseResources. Any task or post that captured an older value
  // fails isCurrent and stops without touching state.
  private val generation = AtomicLong(0)
  // Incremented per scheduled render and on restart or release, so a queued render can tell
  // whether a newer request came after it.
  private val renderRequestRevision = AtomicLong(0)
  // A single thread runs load, render, search, OCR and release tasks in submission order, so those
  // tasks never run their steps concurrently with each other.
  private val worker: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
    Thread(runnable, "HemerotecaPdfWorker")
  }
  private val mainHandler = Handler(Looper.getMainLooper())
  // Both policies are resolved once in init from the device memory class.
  private val renderMemoryPolicy: PdfRenderMemoryPolicy
  private val ocrMemoryPolicy: PdfOcrMemoryPolicy

  // The snapshot all work is compared against; it is replaced only in commitPendingProps, on the
  // main thread.
  private var committedProps = pendingProps.snapshot()
  private var document: InMemoryPdfDocument? = null
  // Remembers which request the open document belongs to, so closeWorkerResources can report it as
  // released.
  private var documentRequestId: String? = null
  // Bitmap drawn by onDraw. It is swapped only inside main-thread code, and the old one is
  // recycled there.
  private var displayBitmap: Bitmap? = null
  // Page rectangle inside displayBitmap, in bitmap pixels, used to compute the focus transform.
  private var displayContentBounds: RectF? = null
  // Worker-side reference to the newest rendered bitmap. Its size bounds text and search
  // rectangles, and renderMatrix maps page points into its pixels.
  private var renderedBitmap: Bitmap? = null
  private var renderMatrix = Matrix()
  // Highlight rectangles in bitmap pixels, drawn under the same canvas transform as the page.
  private var searchMatches: List<SearchMatch> = emptyList()
  // Text caches whose bounds depend on renderMatrix, so they are cleared whenever the rendered
  // bitmap is released.
  private var nativeTextRegions: List<PdfTextRegion>? = null
  private var ocrTextRegions: List<PdfTextRegion>? = null
  private var recognizedText: String? = null
  private var loadStartedAtNanos = 0L
  // Generation whose load is being timed; takeLoadDurationMs only reports for this generation.
  private var loadTimingGeneration: Long? = null
  private var textRecognizer: TextRecognizer? = null
  // Volatile so the main thread can cancel a download that blocks the worker.
  @Volatile private var activeDownloader: SecurePdfDownloader? = null
  // Only the most recently submitted task is kept here. Earlier queued tasks are not cancelled by
  // it and rely on their isCurrent checks instead.
  @Volatile private var currentTask: Future<*>? = null
  private var lastRenderedTarget: PdfRenderTarget? = null
  // Written in onSizeChanged on the main thread and read by the worker once a document has opened.
  @Volatile private var viewportWidth = 0
  @Volatile private var viewportHeight = 0
  private var activeMatchIndex: Int? = null
  // Canvas transform: translate by (panX, panY), then scale by baseScale times zoom; pan is
  // therefore in view pixels and never positive.
  private var zoom = MIN_ZOOM
  private var panX = 0f
  private var panY = 0f
  // Last zoomed-in state sent, so onZoomStateChange fires only on transitions.
  private var lastEmittedZoomedIn = false
  private var focusAnimator: ValueAnimator? = null
  // Set when any event of the current touch sequence had more than one pointer, so lifting fingers
  // after a pinch is never taken as a page swipe.
  private var touchSequenceHadMultiplePointers = false
  // For example, 48 dp at density 3 gives 144 px.
  private val pageSwipeMinDistance = resources.displayMetrics.density * PAGE_SWIPE_MIN_DISTANCE_DP
  // The larger of the system fling threshold and 300 dp/s; at density 2 that is at least 600 px/s.
  private val pageSwipeMinVelocity = maxOf(
    ViewConfiguration.get(context).scaledMinimumFlingVelocity.toFloat(),
    resources.displayMetrics.density * PAGE_SWIPE_MIN_VELOCITY_DP_PER_SECOND,
  )
  // destroyed is set once by dispose and never cleared. detached follows window attachment.
  private var destroyed = false
  private var detached = false

  private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
  private val highlightFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
    color = Color.argb(72, 0, 174, 239)
  }
  private val highlightStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    color = Color.argb(230, 0, 91, 148)
  }
  private val activeHighlightFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
    color = Color.argb(104, 0, 174, 239)
  }
  private val activeHighlightStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    color = Color.rgb(0, 70, 120)
  }

  private val scaleDetector = ScaleGestureDetector(
    context,
    object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
      // Scaling keeps the page point under the pinch focus fixed. With focusX = 100, panX = 0 and
      // zoom going 1 to 2, ratio is 2 and panX becomes 100 - 100 * 2 = -100, so that content point
      // is still drawn at 100.
      override fun onScale(detector: ScaleGestureDetector): Boolean {
        cancelFocusAnimation()
        val previousZoom = zoom
        val nextZoom = PdfZoomPolicy.clampManualScale(zoom, detector.scaleFactor)
        // At a zoom bound the clamped value does not move, and the event is consumed without
        // changing anything.
        if (nextZoom == previousZoom) return true
        val ratio = nextZoom / previousZoom
        panX = detector.focusX - (detector.focusX - panX) * ratio
        panY = detector.focusY - (detector.focusY - panY) * ratio
        zoom = nextZoom
        clampPan()
        emitZoomStateChangeIfNeeded()
        invalidate()
        return true
      }

      // When the settled value is the minimum but the live zoom differs, the view snaps to exactly
      // zoom 1 with zero pan, which also clears the zoomed-in event state.
      override fun onScaleEnd(detector: ScaleGestureDetector) {
        val settledZoom = PdfZoomPolicy.normalizeSettledScale(zoom, ZOOM_STATE_EPSILON)
        if (settledZoom == MIN_ZOOM) {
          if (zoom != settledZoom) {
            resetTransform()
            invalidate()
          }
        }
      }
    },
  )

  private val gestureDetector = GestureDetector(
    context,
    object : GestureDetector.SimpleOnGestureListener() {
      // Claiming the down event makes onTouchEvent report it as consumed, so the view keeps
      // receiving the rest of the sequence.
      override fun onDown(event: MotionEvent): Boolean = true

      // Toggles between fitted and zoom 2 around the tap point. A tap at x = 300 gives panX = 300
      // - 600 = -300, so the tapped spot stays under the finger before clampPan.
      override fun onDoubleTap(event: MotionEvent): Boolean {
        cancelFocusAnimation()
        if (zoom > MIN_ZOOM) {
          resetTransform()
        } else {
          zoom = DOUBLE_TAP_ZOOM
          panX = event.x - event.x * zoom
          panY = event.y - event.y * zoom
          clampPan()
        }
        emitZoomStateChangeIfNeeded()
        invalidate()
        return true
      }

      override fun onScroll(
        first: MotionEvent?,
        current: MotionEvent,
        distanceX: Float,
        distanceY: Float,
      ): Boolean {
        cancelFocusAnimation()
        // At fitted zoom a drag is not consumed here, leaving horizontal motion to the fling
        // check.
        if (zoom <= MIN_ZOOM) return false
        // The distances are previous minus current position, so subtracting moves the page with
        // the finger.
        panX -= distanceX
        panY -= distanceY
        clampPan()
        invalidate()
        return true
      }

      override fun onFling(
        first: MotionEvent?,
        current: MotionEvent,
        velocityX: Float,
        velocityY: Float,
      ): Boolean {
        // A fling needs its down event, a single-pointer sequence, no pinch in progress and a
        // displayed page. PdfPageSwipePolicy then picks a direction from zoom, distance and
        // velocity, and null means no page change.
        val start = first ?: return false
        if (touchSequenceHadMultiplePointers || scaleDetector.isInProgress || displayBitmap == null) {
          return false
        }
        val direction = PdfPageSwipePolicy.direction(
          zoom = zoom,
          minimumZoom = MIN_ZOOM,
          deltaX = current.x - start.x,
          deltaY = current.y - start.y,
          velocityX = velocityX,
          velocityY = velocityY,
          minimumDistance = pageSwipeMinDistance,
          minimumVelocity = pageSwipeMinVelocity,
        ) ?: return false
        emitPageChangeRequest(direction)
        return true
      }
    },
  )

  // Without an ActivityManager both policies assume a 128 MB memory class and a low-RAM device.
  init {
    val activityManager = context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE)
      as? ActivityManager
    renderMemoryPolicy = PdfRenderMemoryPolicyResolver.forDevice(
      memoryClassMb = activityManager?.memoryClass ?: 128,
      isLowRamDevice = activityManager?.isLowRamDevice ?: true,
    )
    ocrMemoryPolicy = PdfOcrMemoryPolicyResolver.forDevice(
      memoryClassMb = activityManager?.memoryClass ?: 128,
      isLowRamDevice = activityManager?.isLowRamDevice ?: true,
    )
    // Layout views skip onDraw by default; this turns drawing on so the page bitmap is painted.
    setWillNotDraw(false)
    setBackgroundColor(Color.BLACK)
    isClickable = true
    isLongClickable = false
    // The view stays hidden from accessibility until the screen reader prop exposes it, and
    // children never take focus.
    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    descendantFocusability = FOCUS_BLOCK_DESCENDANTS
  }

  // Ignored after dispose. A change in load identity restarts the load and returns early, because
  // the new render runs search and accessibility itself; otherwise only the parts that changed are
  // rescheduled.
  internal fun commitPendingProps() {
    if (destroyed) return
    val previous = committedProps
    committedProps = pendingProps.snapshot()
    if (previous.loadIdentity() != committedProps.loadIdentity()) {
      restartLoad(previous.requestId)
      return
    }
    if (previous.screenReaderEnabled != committedProps.screenReaderEnabled) {
      updateAccessibilityMode(committedProps)
    }
    if (
      previous.searchQuery != committedProps.searchQuery ||
        previous.searchRevision != committedProps.searchRevision
    ) {
      // Uses the current generation, so the search is tied to the document already loaded.
      scheduleSearch(committedProps, generation.get())
    }
  }

  // Runs once. Focus animation stops, and the release task is queued before the worker is shut
  // down, so it still runs.
  internal fun dispose() {
    if (destroyed) return
    destroyed = true
    cancelFocusAnimation()
    releaseResources(shutDownWorker = true)
  }

  // Applies only while attached, for the committed request, with a page on screen; otherwise it
  // reports applied false and changes nothing.
  internal fun resetZoom(request: ResetZoomRequest): Map<String, Boolean> {
    if (
      destroyed || detached || request.requestId != committedProps.requestId ||
        displayBitmap == null
    ) {
      return mapOf("applied" to false)
    }
    cancelFocusAnimation()
    resetTransform()
    invalidate()
    return mapOf("applied" to true)
  }

  // PdfMatchFocus.decide compares the request with the current request id, search revision, match
  // count and active index. Only when it reports applied is request.matchIndex used to index
  // searchMatches.
  internal fun focusMatch(request: FocusMatchRequest): Map<String, Any?> {
    val decision = PdfMatchFocus.decide(
      requestId = request.requestId,
      queryRevision = request.queryRevision,
      matchIndex = request.matchIndex,
      snapshot = FocusMatchSnapshot(
        requestId = committedProps.requestId,
        queryRevision = committedProps.searchRevision,
        matchCount = searchMatches.size,
        activeMatchIndex = activeMatchIndex,
      ),
    )
    if (!decision.applied) {
      return mapOf("applied" to false, "activeMatchIndex" to decision.activeMatchIndex)
    }

    val match = searchMatches[request.matchIndex]
    // Union of the match's rectangles in bitmap pixels; null when the match has no rectangles,
    // which leads to applied false.
    val visualBounds = PdfFloatRect.union(match.bounds.map(RectF::toPdfFloatRect))
    val page = displayBitmap
    val content = displayContentBounds
    val transform = if (visualBounds != null && page != null && content != null) {
      PdfMatchFocus.calculateTransform(
        viewportWidth = width.toFloat(),
        viewportHeight = height.toFloat(),
        bitmapWidth = page.width.toFloat(),
        bitmapHeight = page.height.toFloat(),
        contentBounds = content.toPdfFloatRect(),
        matchBounds = visualBounds,
        currentZoom = zoom,
      )
    } else {
      null
    }
    // Without a transform nothing changes, and the previous active index is reported back.
    if (transform == null) {
      return mapOf("applied" to false, "activeMatchIndex" to activeMatchIndex)
    }

    activeMatchIndex = request.matchIndex
    animateToFocus(transform)
    return mapOf("applied" to true, "activeMatchIndex" to activeMatchIndex)
  }

  // Only a re-attach after a detach reloads, since detaching released everything. The first attach
  // does not, because detached starts false.
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (destroyed) return
    val wasDetached = detached
    detached = false
    if (wasDetached && committedProps.active) {
      restartLoad()
    }
  }

  // Detaching releases resources but keeps the worker alive for a later re-attach.
  override fun onDetachedFromWindow() {
    detached = true
    if (!destroyed) releaseResources(shutDownWorker = false)
    super.onDetachedFromWindow()
  }

  // Pan is re-clamped for every size. A render is scheduled only for positive sizes that actually
  // changed; a load that finishes before the first size waits for this call.
  override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
    super.onSizeChanged(width, height, oldWidth, oldHeight)
    viewportWidth = width
    viewportHeight = height
    clampPan()
    if (width <= 0 || height <= 0 || (width == oldWidth && height == oldHeight)) return
    scheduleRender(generation.get(), committedProps, width, height)
  }

  // Both detectors see every event. The multi-pointer flag is reset at down and only after up or
  // cancel have been processed, so onFling, which fires on up, still sees it.
  override fun onTouchEvent(event: MotionEvent): Boolean {
    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
      cancelFocusAnimation()
      touchSequenceHadMultiplePointers = false
    } else if (event.pointerCount > 1) {
      touchSequenceHadMultiplePointers = true
    }
    val scaleConsumed = scaleDetector.onTouchEvent(event)
    val gestureConsumed = gestureDetector.onTouchEvent(event)
    // Reports a click on each lift so accessibility services get click semantics; performClick
    // always returns true.
    if (event.actionMasked == MotionEvent.ACTION_UP) {
      performClick()
    }
    val consumed = scaleConsumed || gestureConsumed || super.onTouchEvent(event)
    if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
      touchSequenceHadMultiplePointers = false
    }
    return consumed
  }

  override fun performClick(): Boolean {
    super.performClick()
    return true
  }

  // The bitmap is fitted inside the view at its top-left corner. A 1000x1400 bitmap in a 500x1000
  // view gets baseScale = min(0.5, 0.714) = 0.5.
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    val bitmap = displayBitmap ?: return
    if (bitmap.isRecycled || width <= 0 || height <= 0) return

    val baseScale = minOf(
      width.toFloat() / bitmap.width,
      height.toFloat() / bitmap.height,
    )
    canvas.save()
    canvas.translate(panX, panY)
    canvas.scale(baseScale * zoom, baseScale * zoom)
    canvas.drawBitmap(bitmap, 0f, 0f, bitmapPaint)
    // Stroke width is divided by the total scale so highlights keep 2 or 3 dp on screen. At
    // density 3, baseScale 0.5 and zoom 2, the stroke is 6 / 1 = 6 bitmap pixels, which is 6
    // screen pixels.
    highlightStrokePaint.strokeWidth = HIGHLIGHT_STROKE_WIDTH_DP * resources.displayMetrics.density / (baseScale * zoom)
    activeHighlightStrokePaint.strokeWidth = ACTIVE_HIGHLIGHT_STROKE_WIDTH_DP * resources.displayMetrics.density / (baseScale * zoom)
    searchMatches.forEachIndexed { index, match ->
      val active = activeMatchIndex == index
      for (bounds in match.bounds) {
        canvas.drawRect(bounds, if (active) activeHighlightFillPaint else highlightFillPaint)
        canvas.drawRect(bounds, if (active) activeHighlightStrokePaint else highlightStrokePaint)
      }
    }
    canvas.restore()
  }

  // On the main thread it bumps generation and render revision, cancels the download and the
  // latest task, and clears what is on screen. The queued worker task then closes the previous
  // document and reports its request as disposed and released. If no document was open, it reports
  // previousRequestId instead, and it loads only if the captured props are still current.
  private fun restartLoad(previousRequestId: String? = null) {
    val props = committedProps
    val expectedGeneration = generation.incrementAndGet()
    renderRequestRevision.incrementAndGet()
    activeDownloader?.cancel()
    currentTask?.cancel(true)
    cancelFocusAnimation()
    resetVisibleState()
    currentTask = worker.submit {
      val staleRequestId = closeWorkerResources() ?: previousRequestId
      if (!staleRequestId.isNullOrBlank()) {
        emitDisposed(staleRequestId)
        emitReleased(staleRequestId)
      }
      // Stops when the captured props are inactive or the view went stale or detached before the
      // task ran.
      if (!props.active || detached || destroyed || !isCurrent(expectedGeneration, props.requestId)) {
        emitLoadState(props.requestId, "disposed", expectedGeneration)
        return@submit
      }
      loadPdf(expectedGeneration, props)
    }
  }

  // Stages are validate, download, open and, if the view already has a size, render. Otherwise
  // rendering waits for onSizeChanged. Each stage rechecks currency.
  private fun loadPdf(expectedGeneration: Long, props: HemerotecaPdfProps) {
    startLoadTiming(expectedGeneration)
    // Below API 26 the load fails as non-retryable before any download.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      failLoad(props.requestId, expectedGeneration, "unsupported_android_version", false)
      return
    }
    if (props.requestId.isBlank()) {
      failLoad(props.requestId, expectedGeneration, "invalid_request_id", false)
      return
    }
    emitLoadState(props.requestId, "downloading", expectedGeneration)

    // Tracked so the finally block zero-fills the bytes whenever opening did not take them over.
    var pdfBytes: ByteArray? = null
    try {
      val request = SecurePdfRequestValidator.validate(
        signedUrl = props.signedUrl,
        allowedHost = props.allowedHost,
        expiresAtEpochMs = props.expiresAtEpochMs,
        maxBytes = props.maxBytes,
      )
      val downloader = SecurePdfDownloader()
      activeDownloader = downloader
      pdfBytes = downloader.download(request)
      activeDownloader = null
      // The download can take long, so staleness is checked right after; a stale load throws
      // InterruptedException and ends silently below.
      ensureCurrent(expectedGeneration, props.requestId)

      emitLoadState(props.requestId, "rendering", expectedGeneration)
      val openedDocument = InMemoryPdfDocument.open(context.applicationContext, pdfBytes)
      // The opened document now owns the bytes, so they must not be wiped here.
      pdfBytes = null
      document = openedDocument
      documentRequestId = props.requestId
      ensureCurrent(expectedGeneration, props.requestId)
      val width = viewportWidth
      val height = viewportHeight
      if (width > 0 && height > 0) {
        renderCurrentDocument(expectedGeneration, props, width, height)
      }
    } catch (error: PdfLoadException) {
      // Cancellations and stale loads report nothing, since a newer load reports its own state.
      if (error.code != "cancelled" && isCurrent(expectedGeneration, props.requestId)) {
        failLoad(props.requestId, expectedGeneration, error.code, error.retryable, error.statusCode)
      }
    } catch (error: InterruptedException) {
      // Interrupts, including the InterruptedException that ensureCurrent throws for stale work,
      // end the load quietly with the flag restored.
      Thread.currentThread().interrupt()
    } catch (error: OutOfMemoryError) {
      if (isCurrent(expectedGeneration, props.requestId)) {
        failLoad(props.requestId, expectedGeneration, "load_out_of_memory", false)
      }
    } catch (_: Exception) {
      if (isCurrent(expectedGeneration, props.requestId)) {
        failLoad(props.requestId, expectedGeneration, "render_failed", false)
      }
    } finally {
      activeDownloader = null
      pdfBytes?.fill(0)
      // A superseded load closes its document here; a current one stays open for later renders and
      // searches.
      if (!isCurrent(expectedGeneration, props.requestId)) {
        closeWorkerResources()
      }
    }
  }

  // Every call bumps the render revision before queuing. The queued task asks
  // PdfRenderCoalescingPolicy, using the captured and latest revisions and this target versus
  // lastRenderedTarget, whether it still runs. It is also skipped without a document or when
  // stale.
  private fun scheduleRender(
    expectedGeneration: Long,
    props: HemerotecaPdfProps,
    targetWidth: Int,
    targetHeight: Int,
  ) {
    if (!props.active || destroyed || detached || targetWidth <= 0 || targetHeight <= 0) return
    val renderRevision = renderRequestRevision.incrementAndGet()
    val targetFingerprint = PdfRenderTarget(
      generation = expectedGeneration,
      requestId = props.requestId,
      viewportWidth = targetWidth,
      viewportHeight = targetHeight,
    )
    currentTask = worker.submit {
      if (
        document == null ||
          !isCurrent(expectedGeneration, props.requestId) ||
          !PdfRenderCoalescingPolicy.shouldRender(
            capturedRevision = renderRevision,
            latestRevision = renderRequestRevision.get(),
            target = targetFingerprint,
            lastRenderedTarget = lastRenderedTarget,
          )
      ) {
        return@submit
      }
      try {
        emitLoadState(props.requestId, "rendering", expectedGeneration)
        renderCurrentDocument(expectedGeneration, props, targetWidth, targetHeight)
      } catch (error: InterruptedException) {
        Thread.currentThread().interrupt()
      } catch (error: PdfLoadException) {
        if (isCurrent(expectedGeneration, props.requestId)) {
          failLoad(
            props.requestId,
            expectedGeneration,
            error.code,
            error.retryable,
            error.statusCode,
          )
        }
      } catch (_: Exception) {
        if (isCurrent(expectedGeneration, props.requestId)) {
          failLoad(props.requestId, expectedGeneration, "render_failed", false)
        }
      }
    }
  }

  // The previous bitmap is released on the main thread before the new one is allocated, so both
  // are not held together. If the main thread does not finish in time, the render fails as
  // retryable.
  private fun renderCurrentDocument(
    expectedGeneration: Long,
    props: HemerotecaPdfProps,
    targetWidth: Int,
    targetHeight: Int,
  ) {
    ensureCurrent(expectedGeneration, props.requestId)
    val page = document?.page ?: return
    if (!releaseRenderedBitmapBlocking()) {
      throw PdfLoadException("render_release_timeout", retryable = true)
    }
    ensureCurrent(expectedGeneration, props.requestId)
    val rendered = try {
      renderPageBitmap(page, targetWidth, targetHeight, renderMemoryPolicy)
    } catch (error: OutOfMemoryError) {
      try {
        renderPageBitmap(
          page = page,
          targetWidth = targetWidth,
          targetHeight = targetHeight,
          policy = PdfRenderMemoryPolicyResolver.oomFallback,
        )
      } catch (retryError: OutOfMemoryError) {
        throw PdfLoadException(
          code = "render_out_of_memory",
          retryable = false,
          cause = retryError,
        )
      }
    }

    // If the request went stale while rendering, the fresh bitmap is recycled because nothing else
    // references it.
    try {
      ensureCurrent(expectedGeneration, props.requestId)
    } catch (error: InterruptedException) {
      if (!rendered.bitmap.isRecycled) rendered.bitmap.recycle()
      throw error
    }

    renderedBitmap = rendered.bitmap
    renderMatrix = rendered.matrix
    lastRenderedTarget = PdfRenderTarget(
      generation = expectedGeneration,
      requestId = props.requestId,
      viewportWidth = targetWidth,
      viewportHeight = targetHeight,
    )
    // The swap happens on the main thread. Matches, active index and transform are reset because
    // the old highlights were in the old bitmap's coordinates.
    post {
      if (!isCurrent(expectedGeneration, props.requestId) || destroyed || detached) {
        rendered.bitmap.recycle()
        return@post
      }
      val previous = displayBitmap
      displayBitmap = rendered.bitmap
      displayContentBounds = RectF(rendered.contentBounds)
      searchMatches = emptyList()
      activeMatchIndex = null
      cancelFocusAnimation()
      resetTransform()
      previous?.takeIf { it != rendered.bitmap && !it.isRecycled }?.recycle()
      invalidate()
    }
    // Only the first ready after a load carries durationMs, because takeLoadDurationMs clears the
    // timing; later re-renders report null.
    emitLoadState(
      props.requestId,
      "ready",
      expectedGeneration,
      durationMs = takeLoadDurationMs(expectedGeneration),
      renderMilestone = "viewport_ready",
    )

    // Text and search run on the same worker task right after the render, so they use the new
    // bitmap's matrix.
    if (props.screenReaderEnabled) {
      ensureTextAndAccessibility(expectedGeneration, props)
    }
    if (props.searchQuery.isNotBlank()) {
      performSearch(expectedGeneration, props)
    } else {
      emitSearchIdle(props, expectedGeneration)
    }
  }

  // Fits the page into the render size and centers it. A 612x792 pt page in 1000x1000 gives scale
  // min(1.634, 1.263) = 1.263, drawn width 772.7, offsetX = (1000 - 772.7) / 2 = 113.6 and offsetY
  // = 0. contentBounds becomes (113.6, 0, 886.4, 1000).
  private fun renderPageBitmap(
    page: PdfRenderer.Page,
    targetWidth: Int,
    targetHeight: Int,
    policy: PdfRenderMemoryPolicy,
  ): RenderedPageBitmap {
    val renderSize = PdfRenderSizing.forViewport(
      width = targetWidth,
      height = targetHeight,
      policy = policy,
    )
    var bitmap: Bitmap? = null
    return try {
      bitmap = Bitmap.createBitmap(
        renderSize.width,
        renderSize.height,
        Bitmap.Config.ARGB_8888,
      )
      // Filled white first so the margins and page have an opaque background under whatever the
      // renderer draws.
      bitmap.eraseColor(Color.WHITE)
      val scale = minOf(
        renderSize.width.toFloat() / page.width,
        renderSize.height.toFloat() / page.height,
      )
      val offsetX = (renderSize.width - page.width * scale) / 2f
      val offsetY = (renderSize.height - page.height * scale) / 2f
      val matrix = Matrix().apply {
        setScale(scale, scale)
        postTranslate(offsetX, offsetY)
      }
      page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
      val contentBounds = RectF(0f, 0f, page.width.toFloat(), page.height.toFloat())
      matrix.mapRect(contentBounds)
      RenderedPageBitmap(bitmap, matrix, contentBounds)
    } catch (error: Throwable) {
      if (bitmap != null && !bitmap.isRecycled) bitmap.recycle()
      throw error
    }
  }

  // Old highlights are cleared on the main thread at once, before the worker computes the new
  // ones.
  private fun scheduleSearch(
    props: HemerotecaPdfProps,
    expectedGeneration: Long,
  ) {
    if (!props.active || destroyed || detached) return
    cancelFocusAnimation()
    searchMatches = emptyList()
    activeMatchIndex = null
    invalidate()
    currentTask = worker.submit {
      // Without a rendered page this task does nothing; renderCurrentDocument runs the search
      // after its render.
      if (document == null || renderedBitmap == null || !isCurrent(expectedGeneration, props.requestId)) {
        return@submit
      }
      if (props.searchQuery.isBlank()) {
        clearHighlights(expectedGeneration, props)
        emitSearchIdle(props, expectedGeneration)
        return@submit
      }
      performSearch(expectedGeneration, props)
    }
  }

  // Seed regions come from native text on API 35 and later and from OCR below it. They are
  // searched in memory, then resolveSearchBounds may replace or merge the geometry. Highlights are
  // posted only if the query and revision are still current.
  private fun performSearch(expectedGeneration: Long, props: HemerotecaPdfProps) {
    emitSearchState(props, expectedGeneration, "running", 0)
    try {
      val ocrRegions = ensureSearchSeedRegions(expectedGeneration, props.requestId)
      ensureCurrent(expectedGeneration, props.requestId)
      val result = resolveSearchBounds(
        PdfTextSearch.find(ocrRegions, props.searchQuery),
        expectedGeneration,
        props,
      )
      // Matches that were counted but have no drawable rectangles are reported as unavailable with
      // errorCode geometry rather than as a count without highlights.
      if (result.hasUnboundedMatches) throw SearchGeometryUnavailableException()
      post {
        if (!isCurrentSearch(expectedGeneration, props) || destroyed || detached) return@post
        searchMatches = result.matches
        activeMatchIndex = null
        invalidate()
      }
      // Posted after the highlight update on the same queue, so the ready event reaches listeners
      // after the matches are set.
      emitSearchState(props, expectedGeneration, "ready", result.totalMatches)
    } catch (error: InterruptedException) {
      Thread.currentThread().interrupt()
    } catch (_: SearchGeometryUnavailableException) {
      clearHighlights(expectedGeneration, props)
      emitSearchState(props, expectedGeneration, "unavailable", 0, errorCode = "geometry")
    } catch (_: Exception) {
      if (isCurrent(expectedGeneration, props.requestId)) {
        emitSearchState(props, expectedGeneration, "unavailable", 0, errorCode = "ocr")
      }
    }
  }

  // Turning the reader off hides the view from accessibility at once. Turning it on shows the
  // processing state, then extracts text on the worker if a page is rendered; otherwise the next
  // render does it.
  private fun updateAccessibilityMode(props: HemerotecaPdfProps) {
    if (!props.screenReaderEnabled) {
      importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
      contentDescription = null
      ViewCompat.setStateDescription(this, null)
      return
    }
    exposeAccessibilityState(
      description = ACCESSIBILITY_PROCESSING,
      state = ACCESSIBILITY_PROCESSING,
    )
    val expectedGeneration = generation.get()
    currentTask = worker.submit {
      if (document == null || renderedBitmap == null || !isCurrent(expectedGeneration, props.requestId)) {
        return@submit
      }
      ensureTextAndAccessibility(expectedGeneration, props)
    }
  }

  // Recognized page text becomes the content description, so a screen reader reads the whole page.
  // Failures other than interrupts show the unavailable state.
  private fun ensureTextAndAccessibility(expectedGeneration: Long, props: HemerotecaPdfProps) {
    postAccessibilityState(
      expectedGeneration = expectedGeneration,
      props = props,
      description = ACCESSIBILITY_PROCESSING,
      state = ACCESSIBILITY_PROCESSING,
    )
    try {
      ensureAccessibleTextRegions(expectedGeneration, props.requestId)
      val text = recognizedText.orEmpty()
      val hasText = text.isNotBlank()
      postAccessibilityState(
        expectedGeneration = expectedGeneration,
        props = props,
        description = if (hasText) text else ACCESSIBILITY_NO_TEXT,
        state = if (hasText) ACCESSIBILITY_READY else ACCESSIBILITY_NO_TEXT,
      )
    } catch (error: InterruptedException) {
      Thread.currentThread().interrupt()
    } catch (_: Exception) {
      postAccessibilityState(
        expectedGeneration = expectedGeneration,
        props = props,
        description = ACCESSIBILITY_UNAVAILABLE,
        state = ACCESSIBILITY_UNAVAILABLE,
      )
    }
  }

  private fun postAccessibilityState(
    expectedGeneration: Long,
    props: HemerotecaPdfProps,
    description: String,
    state: String,
  ) {
    // committedProps.screenReaderEnabled is checked when the post runs, so a late result does not
    // re-expose the view after the reader was turned off.
    post {
      if (
        !isCurrent(expectedGeneration, props.requestId) ||
          !committedProps.screenReaderEnabled ||
          destroyed ||
          detached
      ) {
        return@post
      }
      exposeAccessibilityState(description, state)
    }
  }

  private fun exposeAccessibilityState(description: String, state: String) {
    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    contentDescription = description
    ViewCompat.setStateDescription(this, state)
  }

  private fun ensureSearchSeedRegions(
    expectedGeneration: Long,
    requestId: String,
  ): List<PdfTextRegion> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
    ensureNativeTextRegions(expectedGeneration, requestId)
  } else {
    ensureOcrTextRegions(expectedGeneration, requestId)
  }

  // On API 35 and later, native text is used unless PdfTextSourceSelector.needsOcrFallback asks
  // for OCR, in which case the selector chooses between both sources. recognizedText is the chosen
  // regions' text joined with single spaces.
  private fun ensureAccessibleTextRegions(
    expectedGeneration: Long,
    requestId: String,
  ): List<PdfTextRegion> {
    val regions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      val nativeRegions = ensureNativeTextRegions(expectedGeneration, requestId)
      if (!PdfTextSourceSelector.needsOcrFallback(nativeRegions)) {
        nativeRegions
      } else {
        val ocrRegions = ensureOcrTextRegions(expectedGeneration, requestId)
        PdfTextSourceSelector.selectForAccessibility(nativeRegions, ocrRegions)
      }
    } else {
      ensureOcrTextRegions(expectedGeneration, requestId)
    }
    recognizedText = regions.joinToString(" ") { it.text }
    return regions
  }

  // Cached until the rendered bitmap is released. Currency is checked before and after extraction,
  // so a stale result is never cached.
  @RequiresApi(Build.VERSION_CODES.VANILLA_ICE_CREAM)
  private fun ensureNativeTextRegions(expectedGeneration: Long, requestId: String): List<PdfTextRegion> {
    nativeTextRegions?.let { return it }
    ensureCurrent(expectedGeneration, requestId)
    val bitmap = renderedBitmap ?: throw IllegalStateException("Bitmap unavailable")
    val page = document?.page ?: throw IllegalStateException("Page unavailable")
    return Api35TextExtractor.extract(page, renderMatrix, bitmap.width, bitmap.height).also {
      ensureCurrent(expectedGeneration, requestId)
      nativeTextRegions = it
    }
  }

  // Same caching and stale checks as native text, with one retry on the fallback OCR policy after
  // an OutOfMemoryError and a non-retryable ocr_out_of_memory after a second.
  private fun ensureOcrTextRegions(expectedGeneration: Long, requestId: String): List<PdfTextRegion> {
    ocrTextRegions?.let { return it }
    ensureCurrent(expectedGeneration, requestId)
    val page = document?.page ?: throw IllegalStateException("Page unavailable")
    val bitmap = renderedBitmap ?: throw IllegalStateException("Bitmap unavailable")
    val regions = try {
      extractTextWithMlKitTiles(
        page = page,
        expectedGeneration = expectedGeneration,
        requestId = requestId,
        bitmapWidth = bitmap.width,
        bitmapHeight = bitmap.height,
        policy = ocrMemoryPolicy,
      )
    } catch (error: OutOfMemoryError) {
      try {
        extractTextWithMlKitTiles(
          page = page,
          expectedGeneration = expectedGeneration,
          requestId = requestId,
          bitmapWidth = bitmap.width,
          bitmapHeight = bitmap.height,
          policy = PdfOcrMemoryPolicyResolver.oomFallback,
        )
      } catch (retryError: OutOfMemoryError) {
        throw PdfLoadException(
          code = "ocr_out_of_memory",
          retryable = false,
          cause = retryError,
        )
      }
    }
    ensureCurrent(expectedGeneration, requestId)
    ocrTextRegions = regions
    return regions
  }

  // The recognizer is created on first use and kept until closeWorkerResources. Each planned tile
  // is rendered alone, recognized while the worker blocks on Tasks.await, and each word's box is
  // mapped tile to page to bitmap pixels. Words whose box is missing or off the bitmap still yield
  // a region with no bounds, so their text stays searchable.
  private fun extractTextWithMlKitTiles(
    page: PdfRenderer.Page,
    expectedGeneration: Long,
    requestId: String,
    bitmapWidth: Int,
    bitmapHeight: Int,
    policy: PdfOcrMemoryPolicy,
  ): List<PdfTextRegion> {
    val recognizer = textRecognizer ?: TextRecognition.getClient(
      TextRecognizerOptions.DEFAULT_OPTIONS,
    ).also { textRecognizer = it }
    val tilePlan = PdfOcrTilePlanner.plan(page.width, page.height, policy)
    val regions = mutableListOf<PdfTextRegion>()

    for (tile in tilePlan.tiles) {
      ensureCurrent(expectedGeneration, requestId)
      var bitmap: Bitmap? = null
      try {
        bitmap = Bitmap.createBitmap(
          tile.width,
          tile.height,
          Bitmap.Config.ARGB_8888,
        )
        bitmap.eraseColor(Color.WHITE)
        // Scales the page by pageScale and shifts by the tile origin, so the tile's area lands at
        // the bitmap origin. With tile.left = 1000, scaled page x = 1000 is drawn at x = 0.
        val tileMatrix = Matrix().apply {
          setScale(tilePlan.pageScale, tilePlan.pageScale)
          postTranslate(-tile.left.toFloat(), -tile.top.toFloat())
        }
        page.render(bitmap, null, tileMatrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        val result = Tasks.await(
          recognizer.process(InputImage.fromBitmap(bitmap, 0)),
        )
        for (block in result.textBlocks) {
          for (line in block.lines) {
            val elements = line.elements
            // Word elements are preferred; a line with no elements is kept whole.
            val elementRegions = if (elements.isNotEmpty()) {
              elements.map { element -> element.text to element.boundingBox }
            } else {
              listOf(line.text to line.boundingBox)
            }
            for ((text, tileBounds) in elementRegions) {
              val pageBounds = tileBounds?.let {
                val pageRect = PdfOcrTilePlanner.tileBoundsToPage(
                  tileBounds = PdfFloatRect(
                    left = it.left.toFloat(),
                    top = it.top.toFloat(),
                    right = it.right.toFloat(),
                    bottom = it.bottom.toFloat(),
                  ),
                  tile = tile,
                  pageScale = tilePlan.pageScale,
                )
                RectF(pageRect.left, pageRect.top, pageRect.right, pageRect.bottom).also { rect ->
                  renderMatrix.mapRect(rect)
                }
              }
              val bounds = pageBounds?.takeIf {
                isDrawableHighlightBounds(it, bitmapWidth, bitmapHeight)
              }
              regions += PdfTextRegion(text, listOfNotNull(bounds))
            }
          }
        }
      } finally {
        // Each tile bitmap is recycled before the next is made, so at most one tile bitmap is
        // alive.
        bitmap?.let { if (!it.isRecycled) it.recycle() }
      }
    }

    return deduplicateOcrRegions(regions)
  }

  // The first occurrence is kept in input order. A later region is dropped when an already kept
  // region with the same normalized, trimmed text has a first rectangle overlapping its own with a
  // ratio of at least 0.55. Regions with blank text or no rectangle are always kept.
  private fun deduplicateOcrRegions(regions: List<PdfTextRegion>): List<PdfTextRegion> {
    val deduplicated = mutableListOf<PdfTextRegion>()
    val regionsByText = mutableMapOf<String, MutableList<PdfTextRegion>>()
    for (region in regions) {
      val key = PdfTextSearch.normalize(region.text).trim()
      val bounds = region.bounds.firstOrNull()?.toPdfFloatRect()
      if (
        key.isNotEmpty() &&
          bounds != null &&
          regionsByText[key].orEmpty().any { candidate ->
            candidate.bounds.firstOrNull()?.toPdfFloatRect()?.let { candidateBounds ->
              PdfSearchResultMerger.overlapOverSmaller(candidateBounds, bounds) >= 0.55f
            } ?: false
          }
      ) {
        continue
      }
      deduplicated += region
      regionsByText.getOrPut(key) { mutableListOf() } += region
    }
    return deduplicated
  }

  // When PdfSearchGeometryPolicy asks for native resolution, the platform search runs. An accepted
  // platform result is merged with the seed result; otherwise OCR results are merged in as well.
  // If nothing survives the merge but any source counted matches, geometry is reported
  // unavailable; with no matches anywhere, an empty result is returned.
  private fun resolveSearchBounds(
    initialResult: PdfSearchResult,
    expectedGeneration: Long,
    props: HemerotecaPdfProps,
  ): PdfSearchResult {
    val usePlatformGeometry = PdfSearchGeometryPolicy.requiresNativeResolution(
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM,
    )
    if (!usePlatformGeometry) return initialResult

    ensureCurrent(expectedGeneration, props.requestId)
    // A missing page or bitmap is treated as unavailable geometry, not as a general failure.
    val page = document?.page ?: throw SearchGeometryUnavailableException()
    val bitmap = renderedBitmap ?: throw SearchGeometryUnavailableException()
    val platformResult = Api35TextExtractor.search(
      page = page,
      query = props.searchQuery,
      renderMatrix = renderMatrix,
      bitmapWidth = bitmap.width,
      bitmapHeight = bitmap.height,
    )
    if (PdfSearchGeometryPolicy.acceptsPlatformResult(platformResult)) {
      return PdfSearchResultMerger.merge(platformResult, initialResult)
    }

    ensureCurrent(expectedGeneration, props.requestId)
    val ocrRegions = ensureOcrTextRegions(expectedGeneration, props.requestId)
    ensureCurrent(expectedGeneration, props.requestId)
    val ocrResult = PdfTextSearch.find(
      ocrRegions,
      props.searchQuery,
    )
    val merged = PdfSearchResultMerger.merge(
      PdfSearchResultMerger.merge(platformResult, initialResult),
      ocrResult,
    )
    return when {
      merged.totalMatches > 0 -> merged
      initialResult.totalMatches > 0 || platformResult.totalMatches > 0 ||
        ocrResult.totalMatches > 0 -> throw SearchGeometryUnavailableException()
      else -> PdfSearchResult(emptyList())
    }
  }

  // Clears only if the same query and revision are still current, so a newer search's highlights
  // are not wiped.
  private fun clearHighlights(expectedGeneration: Long, props: HemerotecaPdfProps) {
    post {
      if (!isCurrentSearch(expectedGeneration, props)) return@post
      searchMatches = emptyList()
      activeMatchIndex = null
      invalidate()
    }
  }

  private fun emitSearchIdle(props: HemerotecaPdfProps, expectedGeneration: Long) {
    emitSearchState(props, expectedGeneration, "idle", 0)
  }

  private fun emitLoadState(
    requestId: String,
    phase: String,
    expectedGeneration: Long,
    errorCode: String? = null,
    retryable: Boolean? = null,
    statusCode: Int? = null,
    durationMs: Double? = null,
    renderMilestone: String? = null,
  ) {
    // Optional fields are added only when non-null, and the event is dropped if the request is
    // stale, destroyed or detached by the time it runs.
    post {
      if (!isCurrent(expectedGeneration, requestId) || destroyed || detached) return@post
      val event = mutableMapOf<String, Any?>("requestId" to requestId, "phase" to phase)
      errorCode?.let { event["errorCode"] = it }
      retryable?.let { event["retryable"] = it }
      statusCode?.let { event["statusCode"] = it }
      durationMs?.let { event["durationMs"] = it }
      renderMilestone?.let { event["renderMilestone"] = it }
      onLoadStateChange(event)
    }
  }

  // Resources are closed first so a failed load frees its memory. Then disposed with the error is
  // sent, then released for the document's request id if a document had been opened.
  private fun failLoad(
    requestId: String,
    expectedGeneration: Long,
    errorCode: String,
    retryable: Boolean,
    statusCode: Int? = null,
  ) {
    val closedRequestId = closeWorkerResources()
    emitLoadState(
      requestId = requestId,
      phase = "disposed",
      expectedGeneration = expectedGeneration,
      errorCode = errorCode,
      retryable = retryable,
      statusCode = statusCode,
      durationMs = takeLoadDurationMs(expectedGeneration),
    )
    closedRequestId?.takeIf { it.isNotBlank() }?.let(::emitReleased)
  }

  private fun startLoadTiming(expectedGeneration: Long) {
    loadTimingGeneration = expectedGeneration
    loadStartedAtNanos = System.nanoTime()
  }

  // Returns once per generation. A start at 1,000,000,000 ns and a call at 1,250,000,000 ns gives
  // 250.0 ms, and later calls return null.
  private fun takeLoadDurationMs(expectedGeneration: Long): Double? {
    if (loadTimingGeneration != expectedGeneration) return null
    val durationNanos = (System.nanoTime() - loadStartedAtNanos).coerceAtLeast(0)
    loadTimingGeneration = null
    loadStartedAtNanos = 0
    return durationNanos / 1_000_000.0
  }

  private fun emitSearchState(
    props: HemerotecaPdfProps,
    expectedGeneration: Long,
    status: String,
    totalMatches: Int,
    activeIndex: Int? = null,
    errorCode: String? = null,
  ) {
    post {
      if (!isCurrentSearch(expectedGeneration, props) || destroyed || detached) return@post
      val event = mutableMapOf<String, Any?>(
        "requestId" to props.requestId,
        "queryRevision" to props.searchRevision,
        "totalMatches" to totalMatches,
        "status" to status,
        "activeMatchIndex" to activeIndex,
      )
      errorCode?.let { event["errorCode"] = it }
      onSearchStateChange(event)
    }
  }

  // Posted on the main handler without a currency check, so it still fires after detach or
  // dispose.
  private fun emitReleased(requestId: String) {
    if (requestId.isBlank()) return
    mainHandler.post {
      onReleased(mapOf("requestId" to requestId))
    }
  }

  // Runs on the main thread. Bumping the generation makes queued tasks stale, and closing happens
  // on the worker after them. Shutdown comes after the submit so the release still runs. Once the
  // worker is shut down, nothing is queued or reported.
  private fun releaseResources(shutDownWorker: Boolean) {
    val releasedRequestId = committedProps.requestId
    generation.incrementAndGet()
    renderRequestRevision.incrementAndGet()
    activeDownloader?.cancel()
    currentTask?.cancel(true)
    resetVisibleState()
    val releaseTask = Runnable {
      closeWorkerResources()
      emitDisposed(releasedRequestId)
      emitReleased(releasedRequestId)
    }
    if (!worker.isShutdown) {
      worker.submit(releaseTask)
      if (shutDownWorker) worker.shutdown()
    }
  }

  // Close failures, including OutOfMemoryError, are swallowed so the remaining cleanup still runs.
  // Returns the closed document's request id, or null if none was open.
  private fun closeWorkerResources(): String? {
    val requestId = documentRequestId
    try {
      textRecognizer?.close()
    } catch (_: Exception) {
    } catch (_: OutOfMemoryError) {
    }
    textRecognizer = null
    nativeTextRegions = null
    ocrTextRegions = null
    recognizedText = null
    lastRenderedTarget = null
    releaseRenderedBitmapBlocking()
    try {
      document?.close()
    } catch (_: Exception) {
    } catch (_: OutOfMemoryError) {
    }
    document = null
    documentRequestId = null
    renderMatrix = Matrix()
    return requestId
  }

  // Worker references and text caches are cleared at once, because their bounds depend on the old
  // matrix. The displayed bitmap is then cleared on the main thread: directly when already there,
  // otherwise through a post that the worker waits on up to the timeout. Returns whether the main
  // thread finished.
  private fun releaseRenderedBitmapBlocking(): Boolean {
    val workerBitmap = renderedBitmap
    renderedBitmap = null
    nativeTextRegions = null
    ocrTextRegions = null
    recognizedText = null
    lastRenderedTarget = null
    renderMatrix = Matrix()

    fun clearVisibleBitmap() {
      val renderedOnMain = workerBitmap
      val previous = displayBitmap
      displayBitmap = null
      displayContentBounds = null
      searchMatches = emptyList()
      activeMatchIndex = null
      cancelFocusAnimation()
      previous?.takeIf { !it.isRecycled }?.recycle()
      // Also recycles a bitmap that was rendered but whose display swap had not run yet.
      renderedOnMain?.takeIf { it != previous && !it.isRecycled }?.recycle()
      invalidate()
    }

    if (Looper.myLooper() == Looper.getMainLooper()) {
      clearVisibleBitmap()
      return true
    }

    val completion = CountDownLatch(1)
    val posted = mainHandler.post {
      try {
        clearVisibleBitmap()
      } finally {
        completion.countDown()
      }
    }
    // If the post is refused, the worker bitmap is recycled here and failure is reported.
    if (!posted) {
      workerBitmap?.takeIf { !it.isRecycled }?.recycle()
      return false
    }
    val deadlineNanos = System.nanoTime() + TimeUnit.SECONDS.toNanos(BITMAP_RELEASE_TIMEOUT_SECONDS)
    var completed = false
    var interrupted = false
    // An interrupt does not end the wait early. It is remembered and restored once the wait is
    // over, so the main thread gets the full timeout.
    while (!completed) {
      val remainingNanos = deadlineNanos - System.nanoTime()
      if (remainingNanos <= 0) break
      try {
        completed = completion.await(remainingNanos, TimeUnit.NANOSECONDS)
      } catch (_: InterruptedException) {
        interrupted = true
      }
    }
    if (interrupted) Thread.currentThread().interrupt()
    return completed
  }

  // Sent without a currency check, so it reaches listeners even for a request that was just
  // superseded.
  private fun emitDisposed(requestId: String) {
    if (requestId.isBlank()) return
    mainHandler.post {
      onLoadStateChange(mapOf("requestId" to requestId, "phase" to "disposed"))
    }
  }

  // Runs on the main thread. With the reader on, it shows the processing state; otherwise the view
  // is hidden from accessibility. Highlights and zoom are cleared either way.
  private fun resetVisibleState() {
    if (committedProps.screenReaderEnabled) {
      exposeAccessibilityState(ACCESSIBILITY_PROCESSING, ACCESSIBILITY_PROCESSING)
    } else {
      contentDescription = null
      importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
      ViewCompat.setStateDescription(this, null)
    }
    cancelFocusAnimation()
    searchMatches = emptyList()
    activeMatchIndex = null
    resetTransform()
    invalidate()
  }

  private fun resetTransform() {
    zoom = MIN_ZOOM
    panX = 0f
    panY = 0f
    emitZoomStateChangeIfNeeded()
  }

  // With system animations turned off (API 26 and later), it jumps straight to the target.
  // Otherwise zoom and pan are interpolated over 240 ms; at progress 0.5 from zoom 1 to 3, zoom is
  // 2.
  private fun animateToFocus(target: PdfFocusTransform) {
    cancelFocusAnimation()
    val startZoom = zoom
    val startPanX = panX
    val startPanY = panY
    if (
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
        !ValueAnimator.areAnimatorsEnabled()
    ) {
      zoom = target.zoom
      panX = target.panX
      panY = target.panY
      emitZoomStateChangeIfNeeded()
      invalidate()
      return
    }
    focusAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
      duration = MATCH_FOCUS_ANIMATION_MS
      interpolator = DecelerateInterpolator()
      addUpdateListener { animation ->
        val progress = animation.animatedValue as Float
        zoom = startZoom + (target.zoom - startZoom) * progress
        panX = startPanX + (target.panX - startPanX) * progress
        panY = startPanY + (target.panY - startPanY) * progress
        emitZoomStateChangeIfNeeded()
        invalidate()
      }
      start()
    }
  }

  private fun cancelFocusAnimation() {
    focusAnimator?.cancel()
    focusAnimator = null
  }

  // Zoomed in means above 1.01, so zoom 1.005 still counts as fitted. The state is recorded even
  // when a blank request id suppresses the event.
  private fun emitZoomStateChangeIfNeeded() {
    val isZoomedIn = zoom > MIN_ZOOM + ZOOM_STATE_EPSILON
    if (lastEmittedZoomedIn == isZoomedIn) return
    lastEmittedZoomedIn = isZoomedIn
    val requestId = committedProps.requestId
    if (requestId.isBlank()) return
    onZoomStateChange(mapOf("requestId" to requestId, "zoomedIn" to isZoomedIn))
  }

  private fun emitPageChangeRequest(direction: String) {
    val requestId = committedProps.requestId
    if (requestId.isBlank()) return
    onPageChangeRequest(mapOf("requestId" to requestId, "direction" to direction))
  }

  // Pan is limited so the zoomed view area always covers the viewport. With width 1000 and zoom 2,
  // panX stays within [-1000, 0], and at fitted zoom pan is zero.
  private fun clampPan() {
    if (zoom <= MIN_ZOOM) {
      panX = 0f
      panY = 0f
      return
    }
    val minPanX = width * (1f - zoom)
    val minPanY = height * (1f - zoom)
    panX = panX.coerceIn(minPanX, 0f)
    panY = panY.coerceIn(minPanY, 0f)
  }

  // Current means the generation and request id match, the committed props are active, and the
  // view is neither destroyed nor detached.
  private fun isCurrent(expectedGeneration: Long, requestId: String): Boolean =
    generation.get() == expectedGeneration &&
      committedProps.requestId == requestId &&
      committedProps.active &&
      !destroyed &&
      !detached

  // A search is current only while its query and revision still match the committed props.
  private fun isCurrentSearch(expectedGeneration: Long, props: HemerotecaPdfProps): Boolean =
    isCurrent(expectedGeneration, props.requestId) &&
      committedProps.searchRevision == props.searchRevision &&
      committedProps.searchQuery == props.searchQuery

  // Turns staleness or a thread interrupt into InterruptedException, which the worker paths catch
  // as a silent stop.
  private fun ensureCurrent(expectedGeneration: Long, requestId: String) {
    if (!isCurrent(expectedGeneration, requestId) || Thread.currentThread().isInterrupted) {
      throw InterruptedException("Stale PDF request")
    }
  }
}
