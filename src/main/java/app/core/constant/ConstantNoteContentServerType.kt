/*
 * Lowercase content block type strings, with not_found as an extra value beside the five kinds.
 */
package app.core.constant

class ConstantNoteContentServerType {
    companion object {
        const val TEXT = "text"
        const val IMAGE = "image"
        const val QUOTE = "quote"
        const val STORY = "story"
        const val HTML = "html"
        const val NOT_FOUND = "not_found"
    }
}
