/*
 * Plugs MenuSubCategoryModel items into GenericAdapter with the sub-category item layout, starting
 * from an empty list. MenuSubCategoryItemBinding builds each row, and newInstance creates that
 * binding so callers supply only the click listener.
 */
package app.feat.sidemenu.presentation.adapter.menuSubCategory

import app.feat.sidemenu.R
import app.feat.sidemenu.presentation.model.MenuSubCategoryModel
import zenmelia.lib.util.ui.adapter.GenericAdapter

class MenuSubCategoryAdapter(
	bindingInterface: MenuSubCategoryItemBinding,
	listenerGeneric: GenericAdapter.ListenerGeneric<MenuSubCategoryModel>,
) : GenericAdapter<MenuSubCategoryModel>(
	ArrayList(), R.layout.sidemenu_feat_sub_category_item, bindingInterface,
	listenerGeneric
) {
	companion object {
		fun newInstance(listenerEvent: GenericAdapter.ListenerGeneric<MenuSubCategoryModel>): MenuSubCategoryAdapter {
			return MenuSubCategoryAdapter(MenuSubCategoryItemBinding(), listenerEvent)
		}
	}
}
