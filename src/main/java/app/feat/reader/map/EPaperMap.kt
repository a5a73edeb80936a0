/*
 * Converts e-paper REST response items into UI models. Edition list items become EPaperModel
 * entries with a reformatted date id and a Spanish page-count label. Page detail items become
 * either page models or a plain list of share links. Every function is a stateless companion
 * function that keeps the response order.
 */
package app.feat.reader.map

import android.annotation.SuppressLint
import app.core.data.rest.dto.epaper.ePaperDetail.DetailEPaperResponseItem
import app.core.data.rest.dto.epaper.ePaperList.GetEPaperResponseItem
import app.feat.reader.presenter.epaperResult.EPaperModel
import app.feat.reader.subFeature.detail.model.EPaperPageModel
import java.text.SimpleDateFormat
import java.util.Locale

class EPaperMap {
    companion object {
        /**
         * Each model keeps the raw date string next to the derived id, so an edition whose date
         * cannot be parsed still shows its text while its id is empty.
         */
        fun epaperResponseToModel(response: List<GetEPaperResponseItem>): ArrayList<EPaperModel> {
            val ePaperModelList = arrayListOf<EPaperModel>()
            response.forEach {
                ePaperModelList.add(
                    EPaperModel(
                        it.date,
                        dateStrToDateId(it.date),
                        it.img,
                        it.numPages,
                        when {
                            // The label depends on the count: 0 gives "Sin páginas", 1 gives "1
                            // página", 12 gives "12 páginas", and a negative count falls through
                            // to "-".
                            it.numPages == 0 -> "Sin páginas"
                            it.numPages == 1 -> "${it.numPages} página"
                            it.numPages > 1 -> "${it.numPages} páginas"
                            else -> "-"
                        }
                    )
                )
            }
            return ePaperModelList
        }

        /**
         * Reads "day de month-name year" and returns "dd-MM-yyyy". Month names are parsed in a
         * Spanish locale, whatever the device's default locale is. Any parse failure gives
         * an empty string instead of throwing.
         */
        private fun dateStrToDateId(dateStr: String): String {
            return try {
                @SuppressLint("SimpleDateFormat")
                val inputDateFormat = SimpleDateFormat("dd 'de' MMMM yyyy", Locale("es"))
                val firstDate = inputDateFormat.parse(dateStr)

                @SuppressLint("SimpleDateFormat")
                val outputDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                outputDateFormat.format(firstDate)
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Copies the share link, image and page number of each item; an empty response gives an
         * empty list.
         */
        fun ePaperPageResponseToEPaperPageModel(response: List<DetailEPaperResponseItem>): ArrayList<EPaperPageModel> {
            val ePaperPages = arrayListOf<EPaperPageModel>()
            response.forEach {
                ePaperPages.add(
                    EPaperPageModel(
                        it.shareLink,
                        it.img,
                        it.numPage
                    )
                )
            }
            return ePaperPages
        }

        /**
         * Given the same response, index i here matches index i in the page models.
         */
        fun ePaperPageResponseToSharedString(response: List<DetailEPaperResponseItem>): ArrayList<String> {
            val ePaperPagesShared = arrayListOf<String>()
            response.forEach {
                ePaperPagesShared.add(
                    it.shareLink
                )
            }
            return ePaperPagesShared
        }
    }
}
