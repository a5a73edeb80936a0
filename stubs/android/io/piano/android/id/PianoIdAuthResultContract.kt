// Stand-in for the Piano ID SDK's sign-in result contract (io.piano.android.id), which no registry
// here serves. No sign-in screen: the answer is the user token the system property PIANO_TOKEN holds
// (a user of the stand-in API), delivered as a success; with no token set the sign-in is cancelled
// (a null result).
package io.piano.android.id

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import io.piano.android.id.models.PianoIdAuthResult
import io.piano.android.id.models.PianoIdAuthSuccessResult
import io.piano.android.id.models.PianoIdToken

class PianoIdAuthResultContract : ActivityResultContract<PianoIdClient.SignInContext, PianoIdAuthResult?>() {

    override fun createIntent(context: Context, input: PianoIdClient.SignInContext): Intent {
        val intent = Intent()
        val token = System.getProperty(TOKEN_PROPERTY)
        if (!token.isNullOrEmpty()) intent.putExtra(EXTRA_TOKEN, token)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PianoIdAuthResult? {
        val token = intent?.getStringExtra(EXTRA_TOKEN)
        return if (resultCode == Activity.RESULT_OK && token != null) PianoIdAuthSuccessResult(PianoIdToken(token)) else null
    }

    override fun getSynchronousResult(
        context: Context,
        input: PianoIdClient.SignInContext
    ): SynchronousResult<PianoIdAuthResult?> {
        val intent = createIntent(context, input)
        val resultCode = if (intent.hasExtra(EXTRA_TOKEN)) Activity.RESULT_OK else Activity.RESULT_CANCELED
        return SynchronousResult(parseResult(resultCode, intent))
    }

    private companion object {
        const val TOKEN_PROPERTY = "PIANO_TOKEN"
        const val EXTRA_TOKEN = "io.piano.android.id.TOKEN"
    }
}
