/*
 * Tags a component as not_found and keeps typeNotFound, the theme mode and the saving flag.
 */
package app.feat.detail.model.component

class NoteComponentNotFoundModel(
    val typeNotFound: String,
    val themeSelected: Int,
    val saveDataParam: Boolean,
) : NoteComponentModel(
    type = "not_found",
    saveData = saveDataParam,
)
