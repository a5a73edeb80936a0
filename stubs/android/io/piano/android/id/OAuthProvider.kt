// Stand-in for the Piano ID SDK (io.piano.android.id), which no registry here serves:
// what a sign-in provider (Google, Facebook) is to the client.
package io.piano.android.id

interface OAuthProvider
