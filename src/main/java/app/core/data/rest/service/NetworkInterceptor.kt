package app.core.data.rest.service

import dev.valdalin.crash.UtilCrashNetwork

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hands each request and its response to the crash reporter's network capture.
 */
class NetworkInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val utilCrashNetwork = UtilCrashNetwork()
        utilCrashNetwork.captureRequest(request)
        val response = chain.proceed(request)
        utilCrashNetwork.captureResponse(response)
        return response
    }
}
