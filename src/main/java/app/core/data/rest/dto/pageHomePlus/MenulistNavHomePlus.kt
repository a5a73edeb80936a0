/*
 * Wraps the menu item list read from item_menu_list.
 */
package app.core.data.rest.dto.pageHomePlus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Elements are parsed as pagesHome.ItemMenu, not as the ItemMenu declared in this package.
 */
@JsonClass(generateAdapter = true)
data class MenulistNavHomePlus(
    @Json(name = "item_menu_list")
    val itemMenuList: List<app.core.data.rest.dto.pagesHome.ItemMenu>
)
