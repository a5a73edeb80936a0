/*
 * Holds a named menu category with its id and menu items.
 */
package app.core.data.preference.model

class MenuCategoryModelPreference(val id: String,val name: String , val itemMenuList: List<MenuItemModelPreference>)
