/*
 * Declares menu storage where the whole category list is written at once and items are then read
 * per category id.
 */
package app.core.data.contract

import app.core.data.preference.model.MenuCategoryModelPreference
import app.core.data.preference.model.MenuItemModelPreference

interface MenuLocalRepository {
    fun update(menuCategoriesModelPreference: List<MenuCategoryModelPreference>)
    fun getSections(categoryId: String): List<MenuItemModelPreference>
}
