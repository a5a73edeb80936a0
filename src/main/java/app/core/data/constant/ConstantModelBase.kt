/*
 * Holds one string constant, readable through the companion object without an instance.
 */
package app.core.data.constant

class ConstantModelBase {
    companion object {
        const val TRACKING = "base.Tracking"
    }
}
