/*
 * Steps cyclically through five fixed font sizes, locating the given size with indexOf, so that
 * size is expected to be one of the five.
 */
package app.core.constant

class ConstantConfigurationFontSizeType {
    companion object {
        /**
         * Same value as FONT_16, so the default sits at index 3 of the array.
         */
        const val FONT_DEFAULT = 16
        const val FONT_10 = 10
        const val FONT_12 = 12
        const val FONT_14 = 14
        const val FONT_16 = 16
        const val FONT_20 = 20

        fun getArraySizes() = arrayOf(FONT_10, FONT_12, FONT_14, FONT_16, FONT_20)

        fun getIndexCurrentFont(fontSize: Int) = getArraySizes().indexOf(fontSize)

        // Cycles forward, wrapping from the largest size to the smallest
        fun getNextFontSize(fontSize: Int) =
            if (getIndexCurrentFont(fontSize) == getArraySizes().size - 1) {
                // E.g. 20 is at index 4, the last one, so the next size wraps to 10.
                getArraySizes()[0]
            } else {
                // E.g. 14 at index 2 gives 16; an unlisted size gives index -1, so this branch
                // returns 10.
                getArraySizes()[getIndexCurrentFont(fontSize) + 1]
            }

        // Cycles backward, wrapping from the smallest size to the largest
        fun getPreviousFontSize(fontSize: Int) =
            if (getIndexCurrentFont(fontSize) == 0) {
                getArraySizes()[getArraySizes().size - 1]
            } else {
                getArraySizes()[getIndexCurrentFont(fontSize) - 1]
            }
    }
}
