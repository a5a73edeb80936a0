// Stand-in for the Piano ID SDK's entry point (io.piano.android.id), which no registry here serves:
// keeps the one client the app sets up.
package io.piano.android.id

object PianoId {
    private lateinit var client: PianoIdClient

    fun init(endpoint: String, aid: String): PianoIdClient {
        client = PianoIdClient(endpoint, aid)
        return client
    }

    fun getInstance(): PianoIdClient = client
}
