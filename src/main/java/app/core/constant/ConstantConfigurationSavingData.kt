/*
 * Integer codes for the saving-data setting, starting at 1 so that zero matches neither.
 */
package app.core.constant

class ConstantConfigurationSavingData {
    companion object {
        const val FALSE = 1
        const val TRUE = 2
    }
}
