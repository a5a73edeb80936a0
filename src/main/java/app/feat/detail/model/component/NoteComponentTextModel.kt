/*
 * Text component with text, a reassignable font size and the theme mode.
 */
package app.feat.detail.model.component

class NoteComponentTextModel(
    val text: String,
    var fontSize: Int,
    val themeSelected: Int,
    val saveDataParam: Boolean,
) : NoteComponentModel(
    type = "text",
    saveData = saveDataParam,
)
