/*
 * Implements NewsRepository over ApiServer. Each method executes one request inside callApiMethod
 * and returns what that yields, with no caching or retries added here. Only the filter lookup
 * changes its inputs before the call.
 */
package app.core.data.rest.api

import app.core.data.contract.NewsRepository
import app.core.data.rest.dto.news.byFilter.v2.NewsByFilterV2Response
import app.core.data.rest.dto.news.byId.NewByIdResponse
import app.core.data.rest.dto.news.byTtsId.AudioInfoResponse
import app.core.data.rest.dto.news.open.NewsOpenResponse
import app.core.data.rest.dto.news.search.NewsSearchResponse
import app.core.data.rest.service.ApiServer
import app.core.data.rest.service.callApiMethod

open class NewsApi(private val api: ApiServer) : NewsRepository {

    override fun getByFilter(type: String, value: String , isPlus: Boolean): NewsByFilterV2Response = callApiMethod {
        // Plus requests send the fixed marker "muro" as the third argument, and other requests
        // send null. The value argument is passed before type, which is the reverse of this
        // method's parameter order.
        val subscriptionPlus = if (isPlus){ "muro" } else { null }
        api.newsByFilter(value,type,subscriptionPlus).execute()
    }

    override fun getById(id: String): NewByIdResponse = callApiMethod {
        api.newById(id).execute()
    }

    override fun getTtsById(storyId: String): AudioInfoResponse = callApiMethod {
        api.newTtsById(storyId).execute()
    }

    override fun getOpen(): NewsOpenResponse = callApiMethod {
        api.newsOpen().execute()
    }

    override fun newsSearch(q: String): NewsSearchResponse = callApiMethod {
        api.newsSearch(q).execute()
    }

    override fun newsBySection(noteId: String, isPremiun: Boolean): List<String> = callApiMethod {
        api.newsBySection(noteId,isPremiun).execute()
    }

}
