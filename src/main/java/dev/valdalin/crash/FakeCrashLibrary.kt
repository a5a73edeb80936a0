/*
 * Offers log methods with empty bodies; the private constructor throws, so the class is never
 * instantiated.
 */
package dev.valdalin.crash

/**
 * This library doesn't really do anything.
 */
class FakeCrashLibrary private constructor() {

    init {
        throw AssertionError("No instances.")
    }

    companion object {
        fun log(priority: Int, tag: String?, message: String?) {
        }

        fun log(msg: String) {
        }

        fun logWarning(t: Throwable) {
        }

        fun logError(t: Throwable) {
        }
    }

}
