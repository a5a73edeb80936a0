/*
 * Builds the fixed list of top-level side-menu categories. Each entry pairs an id string with a
 * label string resource and an icon drawable. Only the first entry is given STATUS_ACTIVE
 * explicitly; the other four rely on whatever default status MenuCategoryModel declares.
 */
package app.feat.sidemenu.constant

import app.feat.sidemenu.R
import app.feat.sidemenu.presentation.model.MenuCategoryModel

class ConstantMenuCategoryData {

    companion object {

        fun getCategories(): MutableList<MenuCategoryModel> {
            // Entries are appended in this order, so the first category added is at index 0 of the
            // result.
            val response = mutableListOf<MenuCategoryModel>()

            response.add(
                MenuCategoryModel(
                    "nav-mobile-app",
                    R.string.side_menu_label_news,
                    R.drawable.side_menu_ic_section_new,
                    ConstantMenuStatus.STATUS_ACTIVE
                ),
            )

            response.add(
                MenuCategoryModel(
                    "nav-mobile-app-suplementos",
                    R.string.side_menu_label_suplements,
                    R.drawable.side_menu_ic_section_suplement,
                ),
            )

            response.add(
                MenuCategoryModel(
                    "nav-mobile-app-verticales",
                    R.string.side_menu_label_verticals,
                    R.drawable.side_menu_ic_section_happy,
                ),
            )

            response.add(
                MenuCategoryModel(
                    "nav-mobile-app-locales",
                    R.string.side_menu_label_locales,
                    R.drawable.side_menu_ic_section_locale,
                ),
            )

            response.add(
                MenuCategoryModel(
                    "nav-mobile-app-multimedia",
                    R.string.side_menu_label_multimedia,
                    R.drawable.side_menu_ic_section_multimedia,
                ),
            )

            // Copies into a new ArrayList, so every call returns an independent list that callers
            // may edit without affecting later calls.
            return ArrayList(response)
        }
    }
}
