/*
 * Defines an OkHttp interceptor that reads the current request's URL, method, header text and body
 * from the chain, with a helper that renders the body as text.
 */
package app.core.data.rest.service

import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

class MyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        chain.request().newBuilder()
            .addHeader("Accept-Language", "es")
            .addHeader("X-Platform", "Android")
            .addHeader("Content-Type", "application/json")
            .addHeader("Origin-Plataform", "AppTr")
            .build()

        val url = chain.request().url.toString()
        val method = chain.request().method
        val headers = chain.request().headers.toString()
        val body = bodyToString(chain.request().body)

        //SE LANZA CRASH
        throw RuntimeException("Test Crash 88")
    }

    /**
     * Copies the body into an Okio buffer and decodes it as UTF-8; a null body gives an empty
     * string, and any write failure gives a fixed placeholder.
     */
    fun bodyToString(request: RequestBody?): String {
        try {
            val buffer = Buffer()
            if (request != null)
                request.writeTo(buffer)
            else
                return ""
            return buffer.readUtf8()
        } catch (e: Exception) {
            return "did not work"
        }
    }
}
