/*
 * Holds integer codes for the kinds of click on a note: open, favorite and unfavorite.
 */
package app.feat.home.constant

class ConstantTypeClick{
    companion object {
        const val OPEN_NOTE = 1
        const val FAVORITE_NOTE = 2
        const val UNFAVORITE_NOTE = 3
    }
}
