// Stand-in for the Piano ID SDK's client (io.piano.android.id), which no registry here serves:
// keeps its endpoint, app id and sign-in providers, and starts a sign-in.
package io.piano.android.id

class PianoIdClient internal constructor(val endpoint: String, val aid: String) {
    val providers = linkedMapOf<Class<*>, OAuthProvider>()

    fun with(provider: OAuthProvider): PianoIdClient {
        providers[provider.javaClass] = provider
        return this
    }

    fun signIn(): SignInContext = SignInContext(this)

    class SignInContext internal constructor(val client: PianoIdClient)
}
