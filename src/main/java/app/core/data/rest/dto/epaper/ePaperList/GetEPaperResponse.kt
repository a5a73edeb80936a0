/*
 * Names a list of ePaper items so a whole response can be typed.
 */
package app.core.data.rest.dto.epaper.ePaperList

class GetEPaperResponse : ArrayList<GetEPaperResponseItem>()
