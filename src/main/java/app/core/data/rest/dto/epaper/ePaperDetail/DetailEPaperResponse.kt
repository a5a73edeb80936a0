/*
 * Lets Moshi decode a top-level JSON array into a list of items.
 */
package app.core.data.rest.dto.epaper.ePaperDetail

class DetailEPaperResponse : ArrayList<DetailEPaperResponseItem>()
