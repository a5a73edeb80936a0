/*
 * Groups server error-code strings as compile-time constants in a companion object, shared by
 * callers.
 */
package app.core.data.rest.constant

class ConstantCodeError {

    companion object {
        const val NO_EQUAL_PALLET = "SPE09"
        const val PALLET_DONT_EXIST = "SPE03"
        const val NO_FOUND_TR = "CS09"

        const val NO_CODE = "nocode"
    }
}
