/*
 * Process-wide flag for plus versus normal home mode; it starts in normal mode until setModePlus
 * is called.
 */
package app.core.constant

object HomeModeGlobal {
    private var isHomeModelPlus: Boolean = false

    fun isPLus() = isHomeModelPlus
    fun setModePlus() {
        isHomeModelPlus = true
    }

    fun setModeNormal() {
        isHomeModelPlus = false
    }
}
