/*
 * Carries raw HTML and the theme mode for an html component.
 */
package app.feat.detail.model.component

class NoteComponentHtmlModel(
    val content: String,
    val saveDataParam: Boolean,
    val themeSelected: Int,
) : NoteComponentModel(
    type = "html",
    saveData = saveDataParam,
)
