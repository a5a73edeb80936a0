/*
 * Builds one side-menu category row per call by inflating a fresh layout, then filling the label
 * and icon from the item's resource ids and colouring the row by status. Tapping the row logs an
 * analytics event named after the localised label. It then forwards the position, item and tapped
 * view to the listener GenericAdapter supplies. STATUS_ACTIVE selects the drawer "select" colours,
 * STATUS_INACTIVE the "unselect" ones, and any other status tints only the divider.
 */
package app.feat.sidemenu.presentation.adapter.menuCategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.core.ui.R
import app.feat.sidemenu.constant.ConstantMenuStatus
import app.feat.sidemenu.databinding.SidemenuFeatCategoryItemBinding
import app.feat.sidemenu.presentation.model.MenuCategoryModel
import zenmelia.lib.analytic.AnalyticsUtil
import zenmelia.lib.util.shared.JShared
import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding

class MenuCategoryItemBinding : GenericBinding<MenuCategoryModel>() {


    override fun bindDataFromBinding(
        position: Int,
        item: MenuCategoryModel,
        view: View,
        listenerGeneric: GenericAdapter.ListenerGeneric<MenuCategoryModel>
    ): View {

        // A new binding is inflated on every call and not attached to a parent; the passed view
        // serves only as the source of the context.
        val binding =
            SidemenuFeatCategoryItemBinding.inflate(
                LayoutInflater.from(view.context), null, false
            )
        binding.apply {
            // item.name is a string resource id, so it has to be resolved through the context
            // before display.
            sideMenuCategoryItemLabel.text = root.context.getString(item.name)
            sideMenuCategoryItemIcon.setImageResource(item.icon)
            sideMenuCategoryItemRoot.setOnClickListener {
                // Both event names append the label as resolved in the current context. A label
                // "News" gives "App2MenuSeccionGrupoNews" and "app2_menu_seccion_grupo_News", so
                // the logged names differ by language.
                AnalyticsUtil.logItemClick(
                    "App2MenuSeccionGrupo" + root.context.getString(item.name),
                    "app2_menu_seccion_grupo_" + root.context
                        .getString(item.name),
                )
                // Sends an empty Bundle and 0 along with the position and item; the last argument
                // is the tapped root view.
                listenerGeneric.onEvent(
                    position, item, Bundle(),
                    0, it
                )
            }
            val status = item.status
            // Plain string equality picks the branch. Each branch sets four colours, for the
            // label, icon, divider and background, from theme attributes through
            // JShared.getCustomColor.
            if (status == ConstantMenuStatus.STATUS_ACTIVE) {
                sideMenuCategoryItemLabel.setTextColor(
                    JShared.getCustomColor(
                        root.context,
                        R.attr.color_text_drawer_select
                    )
                )
                sideMenuCategoryItemIcon.setColorFilter(
                    JShared.getCustomColor(
                        root.context,
                        R.attr.color_icon_drawer_select
                    )
                )

                sideMenuCategoryItemDivider.setBackgroundColor(
                    JShared.getCustomColor(
                        root.context,
                        R.attr.color_background_line_drawer_select
                    )
                )

                sideMenuCategoryItemRoot.setBackgroundColor(
                    JShared.getCustomColor(
                        root.context,
                        R.attr.color_background_drawer_select
                    )
                )
            } else if (status == ConstantMenuStatus.STATUS_INACTIVE) {
                sideMenuCategoryItemLabel.setTextColor(
                    JShared.getCustomColor(
                        root.context,
                        R.attr.color_text_drawer_unselect
                    )
                )
                sideMenuCategoryItemIcon.setColorFilter(
                    JShared.getCustomColor(
                        root.context,
                        R.attr.color_icon_drawer_unselect
                    )
                )

                sideMenuCategoryItemDivider.setBackgroundColor(
                    JShared.getCustomColor(
                        root.context,
                        R.attr.color_background_line_drawer_unselect
                    )
                )

                sideMenuCategoryItemRoot.setBackgroundColor(
                    JShared.getCustomColor(
                        root.context,
                        R.attr.color_background_drawer_unselect
                    )
                )
            } else {
                // Here the label, icon and background keep the layout's own colours; only the
                // divider gets core_ui_eu_red_message.
                sideMenuCategoryItemDivider.setBackgroundColor(
                    root.context.resources.getColor(R.color.core_ui_eu_red_message)
                )
            }
            // Returns the newly inflated root, not the view passed in.
            return root
        }
    }
}
