/*
 * Integer codes that name the save, content and unsave click types.
 */
package app.feat.detail.subFeature.other.constant

class ConstantTypeClick {

    companion object {
        const val ON_PROMINENT_SAVE_CLICK = 1
        const val ON_PROMINENT_CONTENT_CLICK = 2
        const val ON_PROMINENT_UNSAVE_CLICK = 3
    }
}
