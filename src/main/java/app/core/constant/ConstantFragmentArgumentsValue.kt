/*
 * Values for the profile argument keys: one origin, the side menu, and three redirect targets,
 * each string equal to its constant name.
 */
package app.core.constant

class ConstantFragmentArgumentsValue {
    companion object {
        const val PROFILE_ORIGIN_SIDE_MENU = "PROFILE_ORIGIN_SIDE_MENU"
        const val PROFILE_REDIRECT_TO_NEWSLETTER = "PROFILE_REDIRECT_TO_NEWSLETTER"
        const val PROFILE_REDIRECT_TO_POLITICAL = "PROFILE_REDIRECT_TO_POLITICAL"
        const val PROFILE_REDIRECT_TO_TERMS = "PROFILE_REDIRECT_TO_TERMS"
    }
}
