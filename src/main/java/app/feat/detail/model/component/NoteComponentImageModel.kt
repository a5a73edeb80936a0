/*
 * Carries an image address and caption for an image component.
 */
package app.feat.detail.model.component

class NoteComponentImageModel(
    val uri: String,
    val caption: String,
    val saveDataParam: Boolean,
) : NoteComponentModel(
    type = "image",
    saveData = saveDataParam,
)
