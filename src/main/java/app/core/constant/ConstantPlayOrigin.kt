/*
 * Integer codes for where playback started (podcast, category or saved), numbered from 1.
 */
package app.core.constant

class ConstantPlayOrigin {
    companion object {
        const val FROM_PODCAST = 1
        const val FROM_CATEGORY = 2
        const val FROM_SAVED = 3
    }
}
