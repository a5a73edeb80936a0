/*
 * Path fragments for subcategory pages, each starting with a slash; getAll returns all five in
 * declaration order as a new list.
 */
package app.core.constant

class ConstantSubCategoryPage {
    companion object {
        const val PODCAST = "/podcast"
        const val VIDEOS = "/videos"
        const val NEWSLETTERS = "/newsletters"
        const val GALLERY = "/galeria"
        const val SPECIALS = "/especiales"

        fun getAll(): List<String> {
            return listOf(PODCAST, VIDEOS, NEWSLETTERS, GALLERY, SPECIALS)
        }
    }
}
