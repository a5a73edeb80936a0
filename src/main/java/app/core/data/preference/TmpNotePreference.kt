/*
 * Keeps the temporary note id, origin and type as strings under three fixed keys. Each getter
 * except getOriginAndClean needs its setter to have stored a value first.
 */
package app.core.data.preference

import app.core.data.contract.TmpNoteRepository
import zenmelia.lib.preference.UtilPreference

class TmpNotePreference : TmpNoteRepository {
    override fun setNoteId(noteId: String) {
        UtilPreference.putString(
            key = "TMP_NOTE_ID",
            value = noteId
        )
    }

    /**
     * The !! throws NullPointerException when getString returns null, so setNoteId has to run
     * before this.
     */
    override fun getNoteId(): String {
        return UtilPreference.getString("TMP_NOTE_ID")!!
    }

    override fun setOrigin(origin: String) {
        UtilPreference.putString("TMP_NOTE_ORIGIN", origin)
    }

    override fun getOrigin(): String {
        return UtilPreference.getString("TMP_NOTE_ORIGIN")!!
    }

    /**
     * Reads before clearing, because the reverse order would return the cleared value. Afterwards
     * getOrigin sees the empty string written here instead of the old origin.
     */
    override fun getOriginAndClean(): String {
        val originTmp = UtilPreference.getStrOrEmpty("TMP_NOTE_ORIGIN")
        UtilPreference.putString("TMP_NOTE_ORIGIN", "")
        return originTmp
    }

    override fun setTypeNote(type: String) {
        UtilPreference.putString("TMP_NOTE_TYPE", type)
    }

    override fun getTypeNote(): String {
        return UtilPreference.getString("TMP_NOTE_TYPE")!!
    }
}
