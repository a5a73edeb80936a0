/*
 * Builds one section row per call by inflating a new layout and showing the section name. Tapping
 * the label logs an analytics event, then forwards the position, item, an empty Bundle, 0 and the
 * tapped view to the adapter's listener.
 */
package app.feat.sidemenu.presentation.adapter.menuSubCategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.feat.sidemenu.databinding.SidemenuFeatSubCategoryItemBinding
import app.feat.sidemenu.presentation.model.MenuSubCategoryModel
import zenmelia.lib.analytic.AnalyticsUtil
import zenmelia.lib.util.ui.adapter.GenericAdapter
import zenmelia.lib.util.ui.adapter.GenericBinding

class MenuSubCategoryItemBinding : GenericBinding<MenuSubCategoryModel>() {

    override fun bindDataFromBinding(
        position: Int,
        item: MenuSubCategoryModel,
        view: View,
        listenerGeneric: GenericAdapter.ListenerGeneric<MenuSubCategoryModel>,
    ): View {
        val binding =
            SidemenuFeatSubCategoryItemBinding.inflate(
                LayoutInflater.from(view.context), null, false,
            )
        binding.apply {
            sideMenuSectionLabel.setText(item.name)
            // The click listener is set on the label, not on the root, so only the label area
            // reacts to taps.
            sideMenuSectionLabel.setOnClickListener {
                // item.name is appended as-is: a section named "Sports" logs
                // "App2MenuSeccionPrincipalSports" and "app2_menu_seccion_principal_Sports".
                AnalyticsUtil
                    .logItemClick(
                        "App2MenuSeccionPrincipal" + item.name,
                        "app2_menu_seccion_principal_" + item.name,
                    )
                listenerGeneric.onEvent(
                    position, item, Bundle(),
                    0, it,
                )
            }
            return root
        }
    }
}
