package app.core.data.rest.dto.pagesHome

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Representa o bloco "menulist-home" dentro do JSON da página inicial. */
@JsonClass(generateAdapter = true)
data class MenulistHome(
    @Json(name = "item_menu_list") val itemMenuList: List<ItemMenu>
)
