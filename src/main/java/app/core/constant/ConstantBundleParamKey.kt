/*
 * Bundle keys: a generic type and value pair, plus two redirect keys, one of them for a note id.
 */
package app.core.constant

class ConstantBundleParamKey {
    companion object {
        const val TYPE = "PARAM_KEY_TYPE"
        const val VALUE = "PARAM_KEY_VALUE"

        const val REDIRECT_FEAT = "redirect"
        const val REDIRECT_NOTE_ID = "redirect_note_id"
    }
}
