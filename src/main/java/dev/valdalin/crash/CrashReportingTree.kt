/*
 * Forwards every Timber call to the LogRocket Logger. It renders any throwable's stack trace as
 * text, prefixes the message with a millisecond timestamp and a short priority label, and picks
 * the Logger level from the priority. Any throwable is also sent to Logger.captureException.
 */
package dev.valdalin.crash

import android.util.Log

import com.logrocket.core.Logger

import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date

import timber.log.Timber

class CrashReportingTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val stringWriter = StringWriter()
        t?.printStackTrace(PrintWriter(stringWriter))
        var stackTrace = stringWriter.toString()

        // A new formatter is made on each call, so threads never share one.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        val date = Date()

        // Only ERROR is spelled out in full; an unknown priority becomes "other".
        val priorityLabel = when (priority) {
            Log.VERBOSE -> "v"
            Log.DEBUG -> "d"
            Log.INFO -> "i"
            Log.WARN -> "w"
            Log.ERROR -> "ERROR"
            Log.ASSERT -> "a"
            else -> "other"
        }

        // A null tag becomes "sin_tag", and a call without a throwable gets "sin_trace" as its
        // trace text.
        val tagFinal = if (tag == null) "sin_tag" else tag
        if (stackTrace.isEmpty()) stackTrace = "sin_trace"
        // Example for WARN, message "x" and no throwable: the timestamp, then " ? w/: x ", the
        // divider, and "sin_trace". Only the else branch uses the tagged form.
        val messageCompleto =
            "${simpleDateFormat.format(date)} ? $priorityLabel/: $message $MESSAGE_DIVIDER "
        val messageCompletoCrash =
            "${simpleDateFormat.format(date)} ? $priorityLabel/${tagFinal} : $message $MESSAGE_DIVIDER "
        val messageErrorTrace = "${stackTrace}"

        when (priority) {
            // ASSERT is sent at error level, the same as ERROR.
            Log.ASSERT -> {
                Logger.e(tagFinal, "${messageCompleto}${messageErrorTrace}")
            }
            Log.INFO -> {
                Logger.i(tagFinal, "${messageCompleto}${messageErrorTrace}")
            }
            Log.DEBUG -> {
                Logger.d(tagFinal, "${messageCompleto}${messageErrorTrace}")
            }
            Log.WARN -> {
                Logger.w(tagFinal, "${messageCompleto}${messageErrorTrace}")
            }
            Log.ERROR -> {
                Logger.e(tagFinal, "${messageCompleto}${messageErrorTrace}")
            }
            else -> Logger.d(tagFinal, "${messageCompletoCrash}${messageErrorTrace}")
        }
        if (t != null) {
            Logger.captureException(t)
        }
    }

    companion object {
        private const val MESSAGE_DIVIDER = "\n>"
    }
}
