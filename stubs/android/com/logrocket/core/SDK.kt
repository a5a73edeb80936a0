// Stand-in for the LogRocket SDK (com.logrocket.core), session recording, which no registry here
// serves: records and sends nothing; init hands the app its options, requests build as asked.
package com.logrocket.core

import android.app.Application
import android.content.Context
import com.logrocket.core.network.IRequestBuilder
import com.logrocket.core.network.IResponseBuilder

object SDK {
    fun init(application: Application, context: Context, configure: (Options) -> Unit) {
        configure(Options())
    }

    fun identify(userID: String, userData: Map<String, String>) {
        // Nothing is recorded here, so there is no session to name.
    }

    fun newRequestBuilder(): IRequestBuilder = RequestBuilder()

    class Options internal constructor() {
        var applicationId: String? = null
            private set

        fun setAppID(appID: String) {
            applicationId = appID
        }
    }

    private class RequestBuilder : IRequestBuilder {
        var url = ""
        var method = ""
        var headers: Map<String, String> = emptyMap()
        var body = ""

        override fun setUrl(url: String) = apply { this.url = url }
        override fun setMethod(method: String) = apply { this.method = method }
        override fun setHeaders(headers: Map<String, String>) = apply { this.headers = headers }
        override fun setBody(body: String) = apply { this.body = body }
        override fun capture(): IResponseBuilder = ResponseBuilder()
    }

    private class ResponseBuilder : IResponseBuilder {
        var statusCode = 0
        var duration = 0L
        var headers: Map<String, String> = emptyMap()
        var body = ""

        override fun setStatusCode(statusCode: Int) = apply { this.statusCode = statusCode }
        override fun setDuration(duration: Long) = apply { this.duration = duration }
        override fun setHeaders(headers: Map<String, String>) = apply { this.headers = headers }
        override fun setBody(body: String) = apply { this.body = body }
        override fun capture() {
            // Nothing is recorded here: the response goes nowhere.
        }
    }
}
