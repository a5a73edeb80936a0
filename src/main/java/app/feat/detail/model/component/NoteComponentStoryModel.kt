/*
 * Story component with an id, content and a reassignable font size.
 */
package app.feat.detail.model.component

class NoteComponentStoryModel(
    val id: String,
    val content: String,
    var fontSize: Int,
    val saveDataParam: Boolean,
) : NoteComponentModel(
    type = "story",
    saveData = saveDataParam,
)
