/*
 * Logging helpers that send each message to both the LogRocket Logger and Timber. Each level
 * builds its tag from the caller's tag or TAG_DEFAULT plus a level suffix. The shorter overloads
 * fill in null for the tag and the throwable.
 */
package dev.valdalin.crash

import com.logrocket.core.Logger

import timber.log.Timber

class JLogBackup {
    companion object {
        const val TAG_DEFAULT = "tagDef"

        // Returns an empty action; the result is not used.
        private fun noopAction(typeLogcat: String): () -> Unit = {
        }

        private fun logTimberInfo(message: String) {
            Timber.i("${message}")
        }

        private fun logTimberError(message: String) {
            Timber.i("${message}")
        }

        fun i(msg: String) {
            i(null, msg)
        }

        fun i(tag: String?, msg: String) {
            // Example: a null tag with message "hi" sends "tagDef.i>>" to Logger and
            // "tagDef.i>>hi" to Timber.
            val tagCom = if (tag == null) "${TAG_DEFAULT}.i>>" else "${tag}.i>>"
            Logger.i(tagCom, msg)
            logTimberInfo("${tagCom}${msg}")
            noopAction("${tagCom}${msg}")
        }

        fun e(msg: String) {
            e(null, msg, null)
        }

        fun e(tag: String, msg: String) {
            e(tag, msg, null)
        }

        fun e(tag: String?, msg: String, throwable: Throwable?) {
            val tagCom = if (tag == null) "${TAG_DEFAULT}.e>>" else "${tag}.e>>"
            // Logger gets the throwable's text after ">>error::" ("null" when absent). Once
            // CrashReportingTree is planted, the Timber call reaches Logger a second time.
            Logger.e(tagCom, "${msg}>>error::${throwable}")
            Timber.e(throwable, "${tagCom}${msg}")
            noopAction("${tagCom}${msg}>>error::${throwable}")
        }

        fun d(msg: String) {
            d(null, msg, null)
        }

        fun d(tag: String, msg: String) {
            d(tag, msg, null)
        }

        fun d(tag: String?, msg: String, throwable: Throwable?) {
            val tagCom = if (tag == null) "${TAG_DEFAULT}.d>>" else "${tag}.d>>"
            Logger.d(tagCom, "${msg}>>error::${throwable}")
            Timber.d(throwable, "${tagCom}${msg}")
            noopAction("${tagCom}${msg}>>error::${throwable}")
        }

        fun w(msg: String) {
            w(null, msg, null)
        }

        fun w(tag: String, msg: String) {
            w(tag, msg, null)
        }

        fun w(tag: String?, msg: String, throwable: Throwable?) {
            val tagCom = if (tag == null) "${TAG_DEFAULT}.w>>" else "${tag}.w>>"
            Logger.w(tagCom, "${msg}>>error::${throwable}")
            Timber.w(throwable, "${tagCom}${msg}")
            noopAction("${tagCom}${msg}>>error::${throwable}")
        }
    }
}
