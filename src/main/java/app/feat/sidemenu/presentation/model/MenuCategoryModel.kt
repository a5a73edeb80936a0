/*
 * Category row; the category presenter flips status to mark selection.
 */
package app.feat.sidemenu.presentation.model

class MenuCategoryModel(
    val id: String,
    val name: Int,
    val icon: Int,
    var status: String = "STATUS_INACTIVE",
)
