// Stand-in for the LogRocket SDK's logger (com.logrocket.core), which no registry here serves.
// No session is recorded here, so these calls keep nothing (Timber's other trees still print the lines).
package com.logrocket.core

object Logger {
    fun i(tag: String, message: String) {}

    fun d(tag: String, message: String) {}

    fun w(tag: String, message: String) {}

    fun e(tag: String, message: String) {}

    fun captureException(throwable: Throwable) {}
}
