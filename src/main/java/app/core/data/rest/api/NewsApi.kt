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

    override fun getByFilter(type: String, value: String , isPlus: Boolean): NewsByFilterV2Response {
        val result = callApiMethod {
            // The plus marker "muro" is sent only when isPlus is true. Otherwise the argument is
            // null.
            val subscriptionPlus = if (isPlus){ "muro" } else { null }
            // Arguments go as value then type, the reverse of this method's own parameter order.
            api.newsByFilter(value,type,subscriptionPlus).execute()
        }
        return result
    }

    override fun getById(id: String): NewByIdResponse {
        val result = callApiMethod {
            api.newById(id).execute()
        }
        return result
    }

    override fun getTtsById(storyId: String): AudioInfoResponse {
        val result = callApiMethod {
            api.newTtsById(storyId).execute()
        }
        return result
    }

    override fun getOpen(): NewsOpenResponse {
        val result = callApiMethod {
            api.newsOpen().execute()
        }
        return result
    }

    override fun newsSearch(q: String): NewsSearchResponse {
        val result = callApiMethod {
            api.newsSearch(q).execute()
        }
        return result
    }

    /**
     * isPremiun is passed straight through. Unlike getByFilter, no marker string is derived from
     * it.
     */
    override fun newsBySection(noteId: String, isPremiun: Boolean): List<String> {
        val result = callApiMethod {
            api.newsBySection(noteId,isPremiun).execute()
        }
        return result
    }

}
