// Stand-in for the Piano ID SDK's Facebook sign-in provider (io.piano.android.id.facebook), which no
// registry here serves: names the provider to the client; sign-in itself is the result contract's.
package io.piano.android.id.facebook

import io.piano.android.id.OAuthProvider

class FacebookOAuthProvider : OAuthProvider
