/*
 * Describes one menu in the init payload, with its id, name, active flag and nested item_menu_list
 * entries, each decoded through a Moshi-generated adapter.
 */
package app.core.data.rest.dto.init

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppMenu(
    @Json(name  = "is_active") val isActive: Boolean,
    @Json(name  = "item_menu_list") val itemMenuList: List<ItemMenu>,
    @Json(name  = "menu_id") val menuId: String,
    @Json(name  = "name") val name: String
)
