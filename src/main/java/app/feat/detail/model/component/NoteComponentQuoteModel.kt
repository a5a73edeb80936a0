/*
 * Quote component: content plus a font size that can be reassigned.
 */
package app.feat.detail.model.component

class NoteComponentQuoteModel(
    val content: String,
    var fontSize: Int,
    val saveDataParam: Boolean,
) : NoteComponentModel(
    type = "quote",
    saveData = saveDataParam,
)
