/*
 * Stores the menu category list under the single key MENU_DATA and reads back the items of one
 * category from it.
 */
package app.core.data.preference

import app.core.data.contract.MenuLocalRepository
import app.core.data.preference.model.MenuCategoryModelPreference
import app.core.data.preference.model.MenuItemModelPreference
import zenmelia.lib.preference.UtilPreference
import timber.log.Timber

class MenuPreference : MenuLocalRepository {

    override fun update(menuCategoriesModelPreference: List<MenuCategoryModelPreference>) {
        UtilPreference.putObject("MENU_DATA", menuCategoriesModelPreference)
    }

    /**
     * Picks the first category with a matching id, so later duplicates are ignored. No match or a
     * null itemMenuList yields an empty list; for example, ids "a" and "b" with categoryId "c"
     * give emptyList(). The !! throws if getListObjects returns null.
     */
    override fun getSections(categoryId: String): List<MenuItemModelPreference> {
        Timber.i("category find menu $categoryId")
        return UtilPreference.getListObjects(
            "MENU_DATA",
            MenuCategoryModelPreference::class.java
        )!!.firstOrNull { it.id == categoryId }?.itemMenuList ?: emptyList()
    }
}
