/*
 * Sets up logging at app start and labels the user for LogRocket. initialize plants a logcat tree
 * and CrashReportingTree, so each Timber call reaches both trees. It starts the LogRocket SDK only
 * when ConstantSystemProperty.isLogRocketEnable() is true. setDataClient sends SDK.identify with
 * an identity and a map of build and user attributes.
 */
package dev.valdalin.crash

import android.app.Application
import android.content.Context

import app.core.constant.ConstantSystemProperty

import com.logrocket.core.SDK

import io.sentry.android.core.SentryLogcatAdapter

import timber.log.Timber

class CrashUtil {
    companion object {
        fun initialize(application: Application, base: Context) {
            val debugTree = object : Timber.DebugTree() {
                override fun log(
                    priority: Int,
                    tag: String?,
                    message: String,
                    t: Throwable?
                ) {
                    val tagText = (tag ?: "")
                    // Hides the entry only from logcat; CrashReportingTree is a separate tree and
                    // still receives it.
                    if (tagText.contains("NOT_LOGCAT")) return

                    // The tag gets a "tag." prefix; a null tag shows as "tag.null".
                    super.log(priority, "tag.$tag", message, t)
                }

                override fun createStackElementTag(element: StackTraceElement): String? {
                    return String.format(
                        "%s.%s(%s):",
                        super.createStackElementTag(element),
                        element.methodName,
                        element.lineNumber
                    )
                }
            }
            Timber.plant(debugTree)
            Timber.plant(CrashReportingTree())

            // These marker lines go straight to logcat, outside Timber, around the SDK start.
            SentryLogcatAdapter.e("ROCKET", "antes inicio")
            if(ConstantSystemProperty.isLogRocketEnable()){
                SentryLogcatAdapter.e("ROCKET", "SI inicio")
                SDK.init(application,base) { options ->
                    options.setAppID("YOUR_LOGROCKET_APP_ID")
                }
            }else{
                SentryLogcatAdapter.e("ROCKET", "NO inicio")
            }
            SentryLogcatAdapter.e("ROCKET", "despues inicio")

            // Goes through both planted trees.
            Timber.i("App creada")
        }

        fun setDataClient(name: String,token: String,userId: Int) {
            // Example: version "1.2" and userId 7 give "1.2_ID_7"; a null version name gives
            // "null_ID_7".
            val identity = ConstantSystemProperty.getVersionName() + "_ID_" + userId
            val attributes = mutableMapOf<String, String>()
            attributes["name"] = name
            attributes["user_id"] = userId.toString()
            // Null system properties are sent as "empty" so each attribute always has a value.
            attributes["flavor"] = if (ConstantSystemProperty.getFlavor() == null) "empty"
            else ConstantSystemProperty.getFlavor()!!
            attributes["release"] = if (ConstantSystemProperty.getVersionName() == null) "empty"
            else ConstantSystemProperty.getVersionName()!!
            attributes["base_url"] = if (ConstantSystemProperty.getBaseUrl()== null) "empty"
            else ConstantSystemProperty.getBaseUrl()!!
            attributes["firebase_environment"] = if (ConstantSystemProperty.getFirestoreEnviroment()== null) "empty"
            else ConstantSystemProperty.getFirestoreEnviroment()!!
            attributes["is_debug"] = ConstantSystemProperty.isDebug().toString()
            attributes["is_rocket"] = ConstantSystemProperty.isLogRocketEnable().toString()
            SDK.identify(identity, attributes)
        }
    }
}
