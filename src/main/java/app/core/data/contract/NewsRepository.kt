/*
 * Declares the news source. It fetches one story by id, the open listing and a listing filtered by
 * type, value and a plus flag. It also runs a search by query text, looks up a section by note id
 * as plain strings, and gets audio info for a story id.
 */
package app.core.data.contract

import app.core.data.rest.dto.news.byFilter.v2.NewsByFilterV2Response
import app.core.data.rest.dto.news.byId.NewByIdResponse
import app.core.data.rest.dto.news.byTtsId.AudioInfoResponse
import app.core.data.rest.dto.news.open.NewsOpenResponse
import app.core.data.rest.dto.news.search.NewsSearchResponse

interface NewsRepository {
    fun getById(id: String): NewByIdResponse
    fun getOpen(): NewsOpenResponse
    fun getByFilter(type: String, value: String, isPlus: Boolean): NewsByFilterV2Response
    fun newsSearch(q: String): NewsSearchResponse
    fun newsBySection(noteId: String, isPremium: Boolean): List<String>
    fun getTtsById(storyId: String): AudioInfoResponse

}
