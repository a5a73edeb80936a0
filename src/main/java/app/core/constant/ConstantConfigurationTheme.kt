/*
 * Integer theme codes; like the saving-data codes, they start at 1, not 0.
 */
package app.core.constant

class ConstantConfigurationTheme {
    companion object {
        const val LIGHT = 1
        const val DARK = 2
    }
}
