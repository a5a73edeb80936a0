// Stand-in for the Piano ID SDK's token (io.piano.android.id.models), which no registry here serves.
package io.piano.android.id.models

class PianoIdToken(val accessToken: String)
