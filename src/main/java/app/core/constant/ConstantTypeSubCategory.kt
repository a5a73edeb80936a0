/*
 * Six lowercase single-word type strings that classify a subcategory.
 */
package app.core.constant

class ConstantTypeSubCategory {
    companion object {
        const val SECTION = "section"
        const val TAG = "tag"
        const val AUTHOR = "author"
        const val PAGE = "page"
        const val MULTIMEDIA = "multimedia"
        const val LINK = "link"
    }
}
