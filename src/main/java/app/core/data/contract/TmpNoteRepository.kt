/*
 * Declares temporary note state: an id, an origin and a type, each set and read back, plus a read
 * that also clears the origin.
 */
package app.core.data.contract

interface TmpNoteRepository {
    fun setNoteId(noteId: String)
    fun getNoteId(): String
    fun setOrigin(origin: String)
    fun getOrigin(): String
    fun getOriginAndClean(): String
    fun setTypeNote(type: String)
    fun getTypeNote(): String
}
