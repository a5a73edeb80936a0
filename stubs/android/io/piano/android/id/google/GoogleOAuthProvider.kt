// Stand-in for the Piano ID SDK's Google sign-in provider (io.piano.android.id.google), which no
// registry here serves: names the provider to the client; sign-in itself is the result contract's.
package io.piano.android.id.google

import io.piano.android.id.OAuthProvider

class GoogleOAuthProvider : OAuthProvider
