/*
 * Declares one call that returns the FAQ response and takes no arguments.
 */
package app.core.data.contract

import app.core.data.rest.dto.faq.get.FaqResponse

interface FaqRepository {
    fun get(): FaqResponse
}
