/*
 * Base for note components: a type tag plus a data-saving flag.
 */
package app.feat.detail.model.component

open class NoteComponentModel(
    val type: String,
    val saveData: Boolean,
)
