/*
 * Refreshes the stored menu from the init response, then compares the running version name with
 * the remote one to set a force-update flag that callers read after run returns.
 */
package app.feat.loadinitial.domain

import app.core.constant.ConstantSystemProperty
import app.core.data.contract.AppRepository
import app.core.data.contract.InitRepository
import app.core.data.contract.MenuLocalRepository
import app.core.data.preference.model.MenuCategoryModelPreference
import app.core.data.preference.model.MenuItemModelPreference
import app.core.data.rest.dto.init.AppMenu
import timber.log.Timber

class GetDataInitialDomain(
    private val appVerAppRepository: AppRepository,
    private val initRepository: InitRepository,
    private val menuLocalRepository: MenuLocalRepository
) {
    var forceUpdate = false
    fun run() {
        // Reset first, so a true result from an earlier call does not survive if a repository call
        // below throws.
        forceUpdate = false
        /**
         * Menu
         */
        menuLocalRepository.update(
            mappingResponseInitToMenuPreference(
                initRepository.init().appMenu
            )
        )

        /**
         * Version
         */
        val versionCurrent = ConstantSystemProperty.getVersionName()
        Timber.i("versionName:$versionCurrent")
        val versionPlay = appVerAppRepository.versionAndroid()
        // For example, running 1.2 against remote 1.3 with appForceUpdate true gives true, while
        // equal versions always give false.
        forceUpdate = (versionCurrent != versionPlay.appVersion) && versionPlay.appForceUpdate
    }

    /**
     * Maps each menu and its items one to one, keeping their order, so an empty list yields an
     * empty list.
     */
    fun mappingResponseInitToMenuPreference(listAppMenu: List<AppMenu>): List<MenuCategoryModelPreference> {
        return listAppMenu.map {
            MenuCategoryModelPreference(
                it.menuId,
                it.name,
                it.itemMenuList.map { itemMenu ->
                    MenuItemModelPreference(itemMenu.itemName, itemMenu.itemUrl, itemMenu.type)
                }
            )
        }
    }
}
