package app.core.data.rest.service

import android.content.Context
import android.content.pm.ApplicationInfo

import app.core.constant.ConstantSystemProperty

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import timber.log.Timber

class RetrofitInstance {
    companion object {
        /**
         * Cached for the whole process; built on the first getApiMedia call, so later calls reuse
         * it whatever context they pass.
         */
        private var API: ApiServer? = null
        /**
         * Chucker keeps captured traffic one week, stores bodies up to 250000 bytes and reads only
         * response bodies the app itself consumes.
         */
        private fun getChuckInterceptor(context: Context): ChuckerInterceptor {
            val collector = ChuckerCollector(
                context = context,
                // Toggles visibility of the push notification
                showNotification = true,
                // Allows to customize the retention period of collected data
                retentionPeriod = RetentionManager.Period.ONE_WEEK
            )

            // Create the Interceptor
            return ChuckerInterceptor.Builder(context)
                .collector(collector)
                .maxContentLength(250000L)
                .alwaysReadResponseBody(false)
                .build()
        }

        private fun getClient(context: Context): OkHttpClient {
            // Interceptors run in the order added: the cache header rewrite, Chucker,
            // NetworkInterceptor, then the body logger last. The disk cache is 10 * 1024 * 1024 =
            // 10,485,760 bytes under the app cache dir.
            val builder = okhttp3.OkHttpClient.Builder()
                .callTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .cache(
                    Cache(
                        context.cacheDir,
                        (10 * 1024 * 1024).toLong()
                    )
                )
                .addInterceptor {
                    var request = it.request()
                    // Online requests pass unchanged. Offline, max-stale=14400 allows cached
                    // responses up to 14400 seconds (4 hours) past expiry.
                    request = if (isInternetAvailable(context))
                        request.newBuilder().build()
                    else
                        request.newBuilder().header(
                            "Cache-Control",
                            "max-stale=14400"
                        ).build()
                    it.proceed(request)
                }
                .addInterceptor(getChuckInterceptor(context))
                .addInterceptor(NetworkInterceptor())

            val loggerInterceptor = HttpLoggingInterceptor()
            // Debuggable builds log full headers and bodies of every request and response;
            // other builds log nothing.
            loggerInterceptor.level =
                if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                    HttpLoggingInterceptor.Level.BODY
                else
                    HttpLoggingInterceptor.Level.NONE
            builder.addInterceptor(
                loggerInterceptor
            )
            return builder.build()
        }

        /**
         * An IOException from the check counts as offline.
         */
        fun isInternetAvailable(context: Context): Boolean = try {
            NetworkUtils.isConnectedToNetwork(context)
        } catch (e: IOException) {
            false
        }


        private fun getRetrofit(context: Context): Retrofit {
            // Throws NullPointerException if no base URL is configured.
            val baseUrl = ConstantSystemProperty.getBaseUrl()!!
            Timber.d("Api que se consulta : $baseUrl")
            // KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection.
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient(context))
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
        }

        fun getApiMedia(context: Context): ApiServer {
            if (API == null) {
                val retrofit = getRetrofit(context)
                API = retrofit.create(ApiServer::class.java)
            }
            return API!!
        }
    }
}
