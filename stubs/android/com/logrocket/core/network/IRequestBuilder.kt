// Stand-in for the LogRocket SDK's network capture (com.logrocket.core.network), which no registry
// here serves: the request half of a captured call.
package com.logrocket.core.network

interface IRequestBuilder {
    fun setUrl(url: String): IRequestBuilder
    fun setMethod(method: String): IRequestBuilder
    fun setHeaders(headers: Map<String, String>): IRequestBuilder
    fun setBody(body: String): IRequestBuilder
    fun capture(): IResponseBuilder
}
