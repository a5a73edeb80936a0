/*
 * Declares only an empty companion object, so it holds no constants.
 */
package app.core.constant

class ConstantNoteType {
    companion object
}
