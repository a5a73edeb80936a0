/*
 * Fragment argument keys: home takes a mode plus a section filter type and value, profile takes an
 * origin and a redirect, and note takes an origin.
 */
package app.core.constant

class ConstantFragmentArgumentsKey {
    companion object {
        const val HOME_MODE = "HOME_MODE"
        const val HOME_SECTION_FILTER_TYPE = "HOME_SECTION_FILTER_TYPE"
        const val HOME_SECTION_FILTER_VALUE = "HOME_SECTION_FILTER_VALUE"
        const val PROFILE_ORIGIN = "PROFILE_ORIGIN"
        const val PROFILE_REDIRECT = "PROFILE_REDIRECT"
        const val NOTE_ORIGIN = "NOTE_ORIGIN"
    }
}
