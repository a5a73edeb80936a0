/*
 * Fills the side drawer with two vertical lists: fixed categories and the sections of the chosen
 * category. Tapping a category asks SideMenuViewModel for its sections. The view model's state
 * LiveData then drives the sections presenter through loading, loaded and error, setting a
 * matching text in the shared status view for each. The other drawer entries each start a
 * destination through AppNavigation and then close the drawer.
 */
package app.feat.sidemenu.presentation.ui

import android.os.Bundle
import app.core.constant.ConstantFragmentArgumentsKey
import app.core.constant.ConstantFragmentArgumentsValue
import app.core.constant.ConstantHomeMode
import app.core.navigation.AppNavigation
import app.feat.sidemenu.R
import app.feat.sidemenu.constant.ConstantMenuCategoryData
import app.feat.sidemenu.constant.ConstantMenuStatus
import app.feat.sidemenu.databinding.SideMenuFragBinding
import app.feat.sidemenu.presentation.adapter.menuCategory.MenuCategoryAdapter
import app.feat.sidemenu.presentation.adapter.menuSubCategory.MenuSubCategoryAdapter
import app.feat.sidemenu.presentation.model.MenuCategoryModel
import app.feat.sidemenu.presentation.presenter.MenuCategoryPresenter
import app.feat.sidemenu.presentation.presenter.MenuSubCategoryPresenter
import app.feat.sidemenu.presentation.viewmodel.SideMenuViewModel
import zenmelia.lib.arch.presentation.ui.ParentFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The drawer's content, loaded by AppNavigation.updateSideMenu() into the side_menu container.
 * Categories are fixed (ConstantMenuCategoryData); the sections of the tapped category come from
 * MENU_DATA, which LoadInitial stores from GET init.
 */
class SideMenuMainFragment : ParentFragment() {

    /**
     * Assigned only when viewBindingChild runs, so subscribe, events and lastConfig must run after
     * it or the lateinit access throws.
     */
    private lateinit var binding: SideMenuFragBinding

    private val vm: SideMenuViewModel by viewModel()

    override val viewBindingChild: () -> SideMenuFragBinding =
        { SideMenuFragBinding.inflate(layoutInflater).apply { binding = this } }
    override val viewModelChild: () -> SideMenuViewModel = { vm }

    /**
     * Both presenters are created once per fragment instance, not per view. lastConfig attaches
     * them to the current binding's views.
     */
    private val categoryPresenter = MenuCategoryPresenter()
    private val subCategoryPresenter = MenuSubCategoryPresenter()

    override fun subscribe() {
        super.subscribe()
        // Observed with viewLifecycleOwner so that updates stop when the view is destroyed. States
        // other than the three below are ignored.
        vm.state.observe(viewLifecycleOwner) {
            when (it) {
                SideMenuViewModel.GET_SECTIONS -> {
                    // The same status view is passed for all three states in setStates, so its
                    // text is rewritten on every state before the presenter updates.
                    binding.sideMenuRvSubCategoriesOther.setText(R.string.side_menu_label_loading)
                    subCategoryPresenter.updateStateProgress()
                }
                SideMenuViewModel.OK_GET_SECTIONS -> {
                    binding.sideMenuRvSubCategoriesOther.setText(R.string.side_menu_label_empty)
                    subCategoryPresenter.updateOkIfNotEmpty(vm.sections)
                }
                SideMenuViewModel.ERROR_GET_SECTIONS -> {
                    binding.sideMenuRvSubCategoriesOther.setText(R.string.side_menu_label_error)
                    subCategoryPresenter.updateStateError()
                }
            }
        }
    }

    override fun events() {
        super.events()
        // A tap only requests the sections. The list changes when the resulting states reach
        // subscribe.
        categoryPresenter.setListener(object : MenuCategoryPresenter.Listener {
            override fun onClickCategory(categoryId: String) {
                vm.updateSections(categoryId)
            }
        })

        binding.sideMenuIvClose.setOnClickListener { AppNavigation.closeMenu() }

        // Each link navigates first and closes the drawer after. The profile links pass the
        // side-menu origin.
        binding.sideMenuLabelPolitical.setOnClickListener {
            AppNavigation.launchProfileToPrivacity(ConstantFragmentArgumentsValue.PROFILE_ORIGIN_SIDE_MENU)
            AppNavigation.closeMenu()
        }

        binding.sideMenuLabelTerms.setOnClickListener {
            AppNavigation.launchProfileToTerms(ConstantFragmentArgumentsValue.PROFILE_ORIGIN_SIDE_MENU)
            AppNavigation.closeMenu()
        }

        binding.sideMenuSalaPlus.setOnClickListener {
            AppNavigation.launchHomeWithExtras(Bundle().apply {
                putString(ConstantFragmentArgumentsKey.HOME_MODE, ConstantHomeMode.PLUS)
            })
            AppNavigation.closeMenu()
        }

        binding.sideMenuSubscribe.setOnClickListener {
            AppNavigation.launchSubscriptionWeb(requireContext())
            AppNavigation.closeMenu()
        }
    }

    override fun lastConfig() {
        super.lastConfig()
        categoryPresenter
            .set(MenuCategoryAdapter.newInstance(categoryPresenter), binding.sideMenuRvCategories)
            .setStates(
                binding.sideMenuRvCategoriesOther,
                binding.sideMenuRvCategoriesOther,
                binding.sideMenuRvCategoriesOther
            )
            .setOrientationVertical()
            .setup()
        subCategoryPresenter
            .set(MenuSubCategoryAdapter.newInstance(subCategoryPresenter), binding.sideMenuRvSubCategories)
            .setStates(
                binding.sideMenuRvSubCategoriesOther,
                binding.sideMenuRvSubCategoriesOther,
                binding.sideMenuRvSubCategoriesOther
            )
            .setOrientationVertical()
            .setup()

        // Copied into a new ArrayList for the presenter. If no category is active, no sections
        // request is made at start.
        val categories = ArrayList<MenuCategoryModel>(ConstantMenuCategoryData.getCategories())
        categoryPresenter.updateOkIfNotEmpty(categories)
        // The active category's sections are shown from the start.
        categories.firstOrNull { it.status == ConstantMenuStatus.STATUS_ACTIVE }
            ?.let { vm.updateSections(it.id) }
    }
}
