/*
 * Sets up the app process and routes marketing events into the app. attachBaseContext sets system
 * properties and crash reporting before onCreate runs. onCreate then stores the static context,
 * opens the database and shared preferences, and configures ads, Firebase, the Koin modules, Piano
 * ID, Emarsys, a notification channel and analytics. The steps must stay in this order:
 * myConfigModules reads the static context set earlier in onCreate. Emarsys in-app and push events
 * come back through handleEvent, which pulls a note id out of nested JSON, stores it and restarts
 * the main activity.
 */
package rpa.app.media.application

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build

import app.core.constant.ConstantSystemProperty
import app.core.data.contract.AppRepository
import app.core.data.contract.BaseRepository
import app.core.data.contract.ConfigurationLocalRepository
import app.core.data.contract.EPaperRepository
import app.core.data.contract.FaqRepository
import app.core.data.contract.FavoriteNoteRepository
import app.core.data.contract.FavoritePodcastRepository
import app.core.data.contract.FavoriteVideoRepository
import app.core.data.contract.GalleryRepository
import app.core.data.contract.InitRepository
import app.core.data.contract.MenuLocalRepository
import app.core.data.contract.NewsRepository
import app.core.data.contract.NewsletterRepository
import app.core.data.contract.PagesHomeRepository
import app.core.data.contract.PodcastRepository
import app.core.data.contract.PrivacyAlertRepository
import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.TermsRepository
import app.core.data.contract.TmpNoteRepository
import app.core.data.contract.TmpPodcastRepository
import app.core.data.contract.UserProfileRepository
import app.core.data.contract.VideosRepository
import app.core.data.contract.WelcomeRepository
import app.core.data.preference.ConfigurationPreference
import app.core.data.preference.MenuPreference
import app.core.data.preference.SessionPreference
import app.core.data.preference.TmpNotePreference
import app.core.data.preference.TmpPodcastPreference
import app.core.data.rest.api.AppApi
import app.core.data.rest.api.BaseApi
import app.core.data.rest.api.EPaperApi
import app.core.data.rest.api.FaqApi
import app.core.data.rest.api.GalleryApi
import app.core.data.rest.api.InitApi
import app.core.data.rest.api.NewsApi
import app.core.data.rest.api.NewsletterApi
import app.core.data.rest.api.PagesHomeApi
import app.core.data.rest.api.PodcastApi
import app.core.data.rest.api.PrivacyAlertApi
import app.core.data.rest.api.TermsApi
import app.core.data.rest.api.UserProfileApi
import app.core.data.rest.api.VideosApi
import app.core.data.rest.api.WelcomeApi
import app.core.data.rest.service.ApiServer
import app.core.data.rest.service.RetrofitInstance
import app.core.data.sqlite.dba.FavoriteNoteDBA
import app.core.data.sqlite.dba.FavoritePodcastDBA
import app.core.data.sqlite.dba.FavoriteVideoDBA
import app.core.data.sqlite.database.DatabaseFactory
import app.core.navigation.Feats
import app.feat.containermain.presentation.ui.ContainerMainMainActivity

import com.emarsys.Emarsys
import com.emarsys.config.EmarsysConfig
import com.emarsys.mobileengage.api.event.EventHandler
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.FirebaseApp

import dev.valdalin.crash.CrashUtil

import io.piano.android.id.PianoId
import io.piano.android.id.facebook.FacebookOAuthProvider
import io.piano.android.id.google.GoogleOAuthProvider

import zenmelia.lib.analytic.AnalyticsUtil
import zenmelia.lib.arch.application.MasterApplication
import zenmelia.lib.preference.UtilPreference

import org.json.JSONObject
import org.koin.dsl.module

import timber.log.Timber

class AppApplication : MasterApplication(), EventHandler {

    /**
     * Runs before onCreate. base!! throws if the platform passes null.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Properties are set before CrashUtil.initialize and before onCreate, so code started from
        // either point already sees them.
        setSystemProperty()
        CrashUtil.initialize(this, base!!)
    }

    override fun onCreate() {
        super.onCreate()

        val buildUser = Build.USER
        Timber.d("Nombre de usuario $buildUser")

        // mContext must be assigned before myConfigModules at the end of this block, because that
        // method calls getContext()!! and would throw on null.
        DatabaseFactory.make(applicationContext)
        mContext = this
        val context = mContext
        // Registers the private shared-preferences store named "default" with UtilPreference.
        UtilPreference.setSharedPreference(getSharedPreferences("default", Context.MODE_PRIVATE))
        // Marks the listed device ids as test devices for every later ad request.
        val requestConfiguration = RequestConfiguration.Builder()
        .setTestDeviceIds(listOf("F990B74432E085A7F4418D4FD6A67892"))
        .build()
        MobileAds.setRequestConfiguration(requestConfiguration)
        // The cast succeeds because mContext was just set to this instance.
        FirebaseApp.initializeApp(mContext as AppApplication)
        myConfigModules()
        val notifyStartApp = NotifyStartApp("univ_pro_client")
        notifyStartApp.notifyStartApp()
        // Piano Id
        val pianoEndpoint = "https://buy.piano.io"
        val pianoAppId = "PIANO_APP_ID"
        // The Google and Facebook OAuth providers are chained onto the result of PianoId.init.
        PianoId.init(pianoEndpoint, pianoAppId)
            .with(GoogleOAuthProvider())
            .with(FacebookOAuthProvider())
        // Emarsys
        val emarsysApplicationCode = "EMARSYS_APPLICATION_CODE"
        Emarsys.setup(EmarsysConfig(this, emarsysApplicationCode))
        // This class is registered as the handler for both in-app and push events, so both kinds
        // arrive at handleEvent.
        Emarsys.inApp.setEventHandler(this)
        Emarsys.push.setNotificationEventHandler(this)
        // Channel Notification
        val channelId = "1"
        val channelName = "universal"
        // Re-creating the channel on each start is allowed. For an existing id, Android keeps the
        // user's importance setting and updates only the name and description.
        val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        notificationChannel.description = "canal de notificaciones"
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
        // The !! cannot fail here, since mContext was set earlier in onCreate.
        AnalyticsUtil.initialize(context!!)
    }

    /**
     * Copies only the top-level keys and logs each pair. Nested objects stay as JSONObject values,
     * and a JSON null stays as JSONObject.NULL.
     */
    fun jsonObjectToMap(jsonObject: JSONObject): Map<String, Any?> {
        val dataMap = mutableMapOf<String, Any?>()

        jsonObject.keys().forEach { key ->
            val value = jsonObject.opt(key)
            dataMap[key] = value
            Timber.i("Emmarcys>>key: $key, value: $value")
        }

        return dataMap
    }

    /**
     * Unwraps defaultAction, then its payload, then the id. optString returns a nested object as
     * its JSON text, so each level may be either an object or a string of JSON. For example,
     * {"defaultAction":{"payload":{"id":"42"}}} yields defaultActionString
     * {"payload":{"id":"42"}}, then payloadString {"id":"42"}, then id "42". A missing or empty
     * level logs a message and returns. Text that is not valid JSON makes the JSONObject
     * constructor throw, and the catch below logs it.
     */
    override fun handleEvent(context: Context, eventName: String, payload: JSONObject?) {
        try {
            Timber.i("Emmarcys>>Evento: $payload")
            Timber.i("Emmarcys>>Evento: $payload")
            if (payload == null) return

            jsonObjectToMap(payload)

            // Extraer y analizar el campo 'defaultAction'
            val defaultActionString = payload.optString("defaultAction")
            // optString returns an empty string, never null, for an absent key, so the isEmpty
            // part is what ends this path.
            if (defaultActionString.isNullOrEmpty()) {
                Timber.i("Emmarcys>>El campo 'defaultAction' no está presente en el JSON.")
                return
            }

            val defaultActionJson = JSONObject(defaultActionString)

            // Extraer el campo 'payload' dentro de 'defaultAction'
            val payloadString = defaultActionJson.optString("payload")
            if (payloadString.isEmpty()) {
                Timber.i("Emmarcys>>El campo 'payload' está vacío.")
                return
            }

            val payloadJson = JSONObject(payloadString)

            // Extraer el campo 'id' dentro de 'payload'
            val id = payloadJson.optString("id")
            if (id.isEmpty()) {
                Timber.i("Emmarcys>>El campo 'id' dentro de 'payload' está vacío.")
                return
            }

            Timber.i("Emmarcys>>El id es: $id")

            // The id is stored before the activity starts, so it is already in place when the
            // activity is created.
            TmpNotePreference().setNoteId(id)

            val intent = Intent(context, ContainerMainMainActivity::class.java)
            // NEW_TASK is required because the context passed in need not be an activity.
            // CLEAR_TASK discards the existing task, so the main activity starts as the new root.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("redirect", "Detail")
            context.startActivity(intent)

        } catch (e: Exception) {
            Timber.i("Emmarcys>>Error:::$e")
        }
    }

    /**
     * Only BASE_URL keeps a value set earlier. Every other property here is overwritten on each
     * start.
     */
    private fun setSystemProperty() {
        // A BASE_URL already set (e.g. -DBASE_URL=...) is kept, so the app can be pointed at another server.
        if (System.getProperty("BASE_URL") == null) System.setProperty("BASE_URL", "https://api.example/api/v1/app/")
        System.setProperty("VERSION_NAME", "0.538.0+univ_pro_client")
        System.setProperty("FIRESTORE_ENVIROMENT", "pro")
        System.setProperty("FIRESTORE_ENVIROMENT", "pro")
        // The flavor string matches the suffix of VERSION_NAME and the name passed to
        // NotifyStartApp in onCreate.
        ConstantSystemProperty.setFlavor("univ_pro_client")
        ConstantSystemProperty.setLogRocketEnable(false)
        ConstantSystemProperty.setLeakDetectEnable(false)
        ConstantSystemProperty.setApplicationId("com.telvevel.eluniversal")
        ConstantSystemProperty.setAdminUrl("https://admin.google.pe/")
    }

    companion object {
        /**
         * Holds null until onCreate assigns it. Until then getContext returns null and
         * getResourceStr returns an empty string instead of throwing.
         */
        private var mContext: Context? = null

        @JvmStatic
        fun getContext(): Context? {
            return mContext
        }

        @JvmStatic
        fun getResourceStr(idString: Int): String {
            return if (mContext == null) "" else mContext!!.getString(idString)
        }
    }

    /**
     * Must run after mContext is set, or the !! on getContext() throws. One ApiServer instance is
     * created here and captured by every API factory, so all the API repositories share it.
     * Because each binding is a factory, every injection builds a new repository object. The
     * preference and DBA repositories are built with no arguments. The module and the Feats class
     * are passed together to configModules.
     */
    fun myConfigModules() {
        val apiMedia: ApiServer = RetrofitInstance.getApiMedia(getContext()!!)
        val module = module {
            factory<AppRepository> { AppApi(apiMedia) }
            factory<BaseRepository> { BaseApi(apiMedia) }
            factory<GalleryRepository> { GalleryApi(apiMedia) }
            factory<InitRepository> { InitApi(apiMedia) }
            factory<PagesHomeRepository> { PagesHomeApi(apiMedia) }
            factory<NewsRepository> { NewsApi(apiMedia) }
            factory<NewsletterRepository> { NewsletterApi(apiMedia) }
            factory<WelcomeRepository> { WelcomeApi(apiMedia) }
            factory<TermsRepository> { TermsApi(apiMedia) }
            factory<PrivacyAlertRepository> { PrivacyAlertApi(apiMedia) }
            factory<FaqRepository> { FaqApi(apiMedia) }
            factory<UserProfileRepository> { UserProfileApi(apiMedia) }
            factory<PodcastRepository> { PodcastApi(apiMedia) }
            factory<VideosRepository> { VideosApi(apiMedia) }
            factory<EPaperRepository> { EPaperApi(apiMedia) }
            factory<MenuLocalRepository> { MenuPreference() }
            factory<TmpNoteRepository> { TmpNotePreference() }
            factory<TmpPodcastRepository> { TmpPodcastPreference() }
            factory<ConfigurationLocalRepository> { ConfigurationPreference() }
            factory<SessionLocalRepository> { SessionPreference() }
            factory<FavoriteNoteRepository> { FavoriteNoteDBA() }
            factory<FavoritePodcastRepository> { FavoritePodcastDBA() }
            factory<FavoriteVideoRepository> { FavoriteVideoDBA() }
        }
        val feats = Feats::class.java
        configModules(module, feats)
    }
}
