package expo.modules

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (where the host and the views live) until [done] or 10 seconds pass. */
fun runMainUntil(done: () -> Boolean): Boolean {
  val deadline = System.currentTimeMillis() + 10_000
  while (System.currentTimeMillis() < deadline) {
    shadowOf(Looper.getMainLooper()).idle()
    if (done()) return true
    Thread.sleep(20)
  }
  return done()
}

/** The JavaScript side of one async call: what it was answered, as "resolve: value" or the code. */
class RecordingPromise : Promise {
  @Volatile var answer: String? = null
  @Volatile var value: Any? = null

  override fun resolve(value: Any?) {
    this.value = value
    answer = "resolve: $value"
  }

  override fun reject(code: String, message: String?, cause: Throwable?) {
    answer = code
  }

  fun await(): String? {
    runMainUntil { answer != null }
    return answer
  }
}

/** The events views send to the host, in order, as "name payload". */
class EventLog(appContext: AppContext) {
  val events = mutableListOf<Pair<String, Map<*, *>>>()

  init {
    appContext.onViewEvent = { _, name, payload -> events += name to (payload as Map<*, *>) }
  }

  fun loadStates(requestId: String) =
    events.filter { it.first == "onLoadStateChange" && it.second["requestId"] == requestId }.map { it.second }
}

fun doubleTap(view: View, x: Float, y: Float) {
  val start = SystemClock.uptimeMillis()
  for ((offset, action) in listOf(0L to MotionEvent.ACTION_DOWN, 50L to MotionEvent.ACTION_UP, 150L to MotionEvent.ACTION_DOWN, 200L to MotionEvent.ACTION_UP)) {
    val downTime = if (offset < 150) start else start + 150
    val event = MotionEvent.obtain(downTime, start + offset, action, x, y, 0)
    view.dispatchTouchEvent(event)
    event.recycle()
  }
}
