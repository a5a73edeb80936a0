/*
 * Keys for stored preferences: five for settings, session and menu data, then TMP_ keys that group
 * a podcast id, show id and origin with a note id, type and origin.
 */
package app.core.constant

class ConstantPreference {
    companion object {
        const val SESSION = "SESSION"
        const val MENU_DATA = "MENU_DATA"
        const val THEME = "THEME"
        const val FONT_SIZE = "FONT_SIZE"
        const val SAVING_DATA = "SAVING_DATA"

        const val TMP_PODCAST_ID = "TMP_PODCAST_ID"
        const val TMP_SHOW_ID = "TMP_SHOW_ID"
        const val TMP_PODCAST_ORIGIN = "TMP_PODCAST_ORIGIN"

        const val TMP_NOTE_ID = "TMP_NOTE_ID"
        const val TMP_NOTE_TYPE = "TMP_NOTE_TYPE"
        const val TMP_NOTE_ORIGIN = "TMP_NOTE_ORIGIN"
    }
}
