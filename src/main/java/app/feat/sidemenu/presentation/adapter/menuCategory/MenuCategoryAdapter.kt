/*
 * Plugs MenuCategoryModel items into GenericAdapter with the category item layout, starting from
 * an empty list. MenuCategoryItemBinding builds each row, and newInstance creates that binding so
 * callers supply only the click listener.
 */
package app.feat.sidemenu.presentation.adapter.menuCategory

import app.feat.sidemenu.R
import app.feat.sidemenu.presentation.model.MenuCategoryModel
import zenmelia.lib.util.ui.adapter.GenericAdapter

class MenuCategoryAdapter(
	bindingInterface: MenuCategoryItemBinding,
	listenerGeneric: GenericAdapter.ListenerGeneric<MenuCategoryModel>,
) : GenericAdapter<MenuCategoryModel>(
	ArrayList(),
	R.layout.sidemenu_feat_category_item,
	bindingInterface,
	listenerGeneric,
) {
	companion object {
		fun newInstance(listenerEvent: GenericAdapter.ListenerGeneric<MenuCategoryModel>): MenuCategoryAdapter {
			return MenuCategoryAdapter(MenuCategoryItemBinding(), listenerEvent)
		}

	}
}
