/*
 * Serializable holder of a note id and its origin string.
 */
package app.feat.detail.model.page

class ModelNotePageDataSeed(
    val noteId: String,
    val noteOrigin: String,
) : java.io.Serializable
