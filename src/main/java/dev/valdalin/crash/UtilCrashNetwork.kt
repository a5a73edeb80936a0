/*
 * Records one HTTP exchange for LogRocket. captureRequest reads the request body as text, captures
 * the request and keeps the returned builder in responseBuilder. captureResponse then reads the
 * response body and completes that builder with status, duration, headers and body. Calling
 * captureResponse before any captureRequest throws, and a later captureRequest replaces the stored
 * builder.
 */
package dev.valdalin.crash

import com.logrocket.core.SDK
import com.logrocket.core.network.IResponseBuilder

import java.nio.charset.StandardCharsets

import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

import timber.log.Timber

class UtilCrashNetwork {
    var responseBuilder: IResponseBuilder? = null
    fun captureRequest(request: Request) {
        var requestBody = ""
        if (request.body != null) {
            // The body is written into a separate buffer; if reading fails, the failure is logged
            // and the body stays "".
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            try {
                copy.body?.writeTo(buffer)
                requestBody = buffer.readUtf8()
            } catch (t: Throwable) {
                Timber.i(t, "LogRocket-Interceptor:Failed to read request body")
            }
        }
        responseBuilder = SDK.newRequestBuilder()
            .setUrl(request.url.toString())
            .setMethod(request.method)
            .setHeaders(collectHeaders(request.headers))
            .setBody(requestBody)
            .capture()
    }

    fun captureResponse(response: Response) {
        var responseBody = ""
        if (response.body != null) {
            try {
                val source = response.body!!.source()
                // Buffers the whole body; reading from a clone leaves the original source unread
                // for the caller.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer.clone()
                val charset =
                    StandardCharsets.UTF_8
                responseBody = buffer.readString(charset)
            } catch (t: Throwable) {
                Timber.e(t, "LogRocket-Interceptor:Failed to read response body")
            }
        }
        // Throws a plain Exception when no request builder was stored.
        if (responseBuilder == null) {
            throw Exception("intento capturar un response sin capturar el request")
        }
        // Duration is receive time minus send time, e.g. 1500 − 1200 = 300 ms.
        responseBuilder!!.setStatusCode(response.code)
            .setDuration(response.receivedResponseAtMillis - response.sentRequestAtMillis)
            .setHeaders(collectHeaders(response.headers))
            .setBody(responseBody)
            .capture()
    }

    private fun collectHeaders(headers: Headers): MutableMap<String, String> {
        val headersFinal: MutableMap<String, String> = HashMap()
        // toMultimap groups repeated header names; their values are joined into one entry.
        for ((key, value) in headers.toMultimap()) {
            headersFinal[key] = joinValues(value)
        }
        return headersFinal
    }

    /**
     * Joins the values with commas and no trailing comma: ["a","b"] gives "a,b", and an empty list
     * gives "".
     */
    private fun joinValues(values: List<String>): String {
        val value = StringBuilder()
        for (i in values.indices) {
            value.append(values[i])
            if (i != values.size - 1) {
                value.append(",")
            }
        }
        return value.toString()
    }
}
