// Stand-in for the Piano ID SDK's sign-in results (io.piano.android.id.models), which no registry
// here serves.
package io.piano.android.id.models

abstract class PianoIdAuthResult

class PianoIdAuthSuccessResult(private val token: PianoIdToken?) : PianoIdAuthResult() {
    fun getToken(): PianoIdToken? = token
}

class PianoIdAuthFailureResult(private val exception: Exception) : PianoIdAuthResult() {
    fun getException(): Exception = exception
}
