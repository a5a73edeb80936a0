/*
 * Declares two calls with no arguments, one for the home pages and one for the plus variant.
 */
package app.core.data.contract

import app.core.data.rest.dto.pageHomePlus.PagesHomePlusResponse
import app.core.data.rest.dto.pagesHome.PagesHomeResponse

interface PagesHomeRepository {
    fun get(): PagesHomeResponse
    fun getPlus(): PagesHomePlusResponse
}
