// Stand-in for the LogRocket SDK's network capture (com.logrocket.core.network), which no registry
// here serves: the response half of a captured call.
package com.logrocket.core.network

interface IResponseBuilder {
    fun setStatusCode(statusCode: Int): IResponseBuilder
    fun setDuration(duration: Long): IResponseBuilder
    fun setHeaders(headers: Map<String, String>): IResponseBuilder
    fun setBody(body: String): IResponseBuilder
    fun capture()
}
