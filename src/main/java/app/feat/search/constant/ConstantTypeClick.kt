/*
 * Integer click-type codes, with favorite and unfavorite following OPEN_NOTE at 2 and 3.
 */
package app.feat.search.constant

class ConstantTypeClick {
    companion object {
        const val OPEN_NOTE = 1
        const val FAVORITE_NOTE = OPEN_NOTE + 1
        const val UNFAVORITE_NOTE = OPEN_NOTE + 2
    }
}
