/*
 * Connects a CoreUiHeadTitle's search and menu clicks to AppNavigation.launchSearch and
 * AppNavigation.openMenu.
 */
package app.feat.video.presenter.topBar

import app.core.navigation.AppNavigation
import app.core.ui.view.CoreUiHeadTitle

class TopBarPresenter {

    private lateinit var coreUiPodcastTopBar: CoreUiHeadTitle

    fun setup(bar: CoreUiHeadTitle) {
        coreUiPodcastTopBar = bar
    }

    /**
     * Call setup first, or the lateinit bar throws when it is read.
     */
    fun setEvents() {
        coreUiPodcastTopBar.setOnSearchClickListener {
            AppNavigation.launchSearch()
        }

        coreUiPodcastTopBar.setOnMenuClickListener {
            AppNavigation.openMenu()
        }
    }
}
