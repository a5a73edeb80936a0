/*
 * Routes taps on sub-category rows by their type. Section, author, tag and multimedia rows open
 * home filtered by type and uri, page rows open a screen chosen by uri, and link rows open uri
 * externally. Every handled branch then closes the menu; rows of any other type do nothing.
 */
package app.feat.sidemenu.presentation.presenter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.core.constant.ConstantSubCategoryPage
import app.core.constant.ConstantTypeSubCategory
import app.core.navigation.AppNavigation
import app.feat.sidemenu.presentation.model.MenuSubCategoryModel
import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

class MenuSubCategoryPresenter : RvGeneralPresenter<MenuSubCategoryModel>() {

    interface Listener {
        fun filterByType(type: String, value: String)
    }

    override fun onEvent(
        position: Int,
        item: MenuSubCategoryModel,
        bundle: Bundle,
        typeEvent: Int,
        view: View?
    ) {
        when (item.type) {
            // The four filter types share one path and differ only in the type string passed on.
            ConstantTypeSubCategory.SECTION -> { filterHome(item.type, item.uri) }
            ConstantTypeSubCategory.AUTHOR -> { filterHome(item.type, item.uri) }
            ConstantTypeSubCategory.TAG -> { filterHome(item.type, item.uri) }
            ConstantTypeSubCategory.MULTIMEDIA -> { filterHome(item.type, item.uri) }
            // For pages the uri holds a page key, not an address.
            ConstantTypeSubCategory.PAGE -> {
                val page = item.uri
                navigateByPage(page)
                AppNavigation.closeMenu()
            }
            ConstantTypeSubCategory.LINK -> {
                openLink(item.uri)
                AppNavigation.closeMenu()
            }
            else -> {}
        }
    }

    fun setListener(listener: Listener) = apply {
    }

    /**
     * Starts an ACTION_VIEW intent, so the system picks the app that handles the address.
     */
    private fun openLink(url: String) {
        val webpage = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        ContextCompat.startActivity(context, intent, null)
    }

    /**
     * Unknown page keys fall back to the under-construction screen, as SPECIALS does.
     */
    private fun navigateByPage(page: String) {
        when(page) {
            ConstantSubCategoryPage.NEWSLETTERS -> AppNavigation.launchProfileToNewsletter("FROM_SIDE_MENU")
            ConstantSubCategoryPage.PODCAST -> AppNavigation.launchPodcast()
            ConstantSubCategoryPage.SPECIALS -> AppNavigation.launchUnderConstruction()
            ConstantSubCategoryPage.VIDEOS -> AppNavigation.launchVideo()
            ConstantSubCategoryPage.GALLERY -> AppNavigation.launchGallery()
            else -> { AppNavigation.launchUnderConstruction() }
        }
    }

    /**
     * Home gets these three extras, selecting section mode filtered by the given type and value,
     * for example type TAG with the tag row's uri.
     */
    private fun filterHome(type: String, value: String) {
        AppNavigation.launchHomeWithExtras(Bundle().apply {
            putString("HOME_MODE", "SECTION")
            putString("HOME_SECTION_FILTER_TYPE", type)
            putString("HOME_SECTION_FILTER_VALUE", value)
        })
        AppNavigation.closeMenu()
    }


}
