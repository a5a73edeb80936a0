/*
 * String home modes, each value identical to its name; HomeModeGlobal's flag has no SECTION state.
 */
package app.core.constant

class ConstantHomeMode {
    companion object {
        const val NORMAL = "NORMAL"
        const val PLUS = "PLUS"
        const val SECTION = "SECTION"
    }
}
