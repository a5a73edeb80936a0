package rpa.app.media.application

import app.core.constant.ConstantSystemProperty

import timber.log.Timber

/**
 * Reports each start of the app, with its flavor, version and server, to the log trees planted by
 * CrashUtil (logcat and the crash reporter).
 */
class NotifyStartApp(private val flavor: String) {

    fun notifyStartApp() {
        Timber.i(
            "Inicio de app: flavor=$flavor, version=${ConstantSystemProperty.getVersionName()}, " +
                "api=${ConstantSystemProperty.getBaseUrl()}"
        )
    }
}
