/*
 * Status strings for a category row, compared by equality when the row is coloured.
 */
package app.feat.sidemenu.constant

class ConstantMenuStatus {

    companion object {
        const val STATUS_ACTIVE: String = "STATUS_ACTIVE"
        const val STATUS_INACTIVE: String = "STATUS_INACTIVE"
    }

}
