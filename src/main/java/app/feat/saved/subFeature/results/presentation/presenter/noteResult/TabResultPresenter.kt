/*
 * Switches between a news tab and a podcast tab. setup stores the tab bindings and the two content
 * containers, setEvents wires the tab clicks, and updateSelectedTab redraws the labels, underlines
 * and container visibility from currentTab. setup must run before setEvents or updateSelectedTab,
 * because both read lateinit fields that throw if they are unset.
 */
package app.feat.saved.subFeature.results.presentation.presenter.noteResult

import android.content.Context
import android.view.View

import app.core.ui.R
import app.feat.saved.databinding.SavedIncludeTabsBinding

import zenmelia.lib.util.ui.view.UtilTextView

class TabResultPresenter {

    lateinit var context: Context
    lateinit var tabsBinding: SavedIncludeTabsBinding
    lateinit var containerNews: View
    lateinit var containerPodcast: View
    /**
     * NEWS is private and is read from outside through getNEWS, while PODCAST is public.
     */
    private val NEWS = 0
    val PODCAST = 1
    /**
     * The tab starts on news, so the first setup shows the news container and hides the podcast
     * one.
     */
    var currentTab = NEWS


    fun getNEWS() = NEWS
    fun setup(
        context: Context,
        searchFragTabs: SavedIncludeTabsBinding,
        containerNews: View,
        containerPodcast: View
    ) {
        tabsBinding = searchFragTabs
        this.context = context
        this.containerNews = containerNews
        this.containerPodcast = containerPodcast

        updateSelectedTab()
    }

    fun setEvents() {
        tabsBinding.searchFragResultsTabNews.setOnClickListener {
            currentTab = NEWS
            updateSelectedTab()
        }

        tabsBinding.searchFragResultsTabPodcasts.setOnClickListener {
            currentTab = PODCAST
            updateSelectedTab()
        }
    }


    /**
     * Each tab is drawn by comparing currentTab against the other tab's constant. For example,
     * with currentTab 2, the news label checks against PODCAST and turns blue, and the podcast
     * label checks against NEWS and also turns blue, so both tabs and both containers show as
     * selected.
     */
    fun updateSelectedTab() {

        UtilTextView.setTextColor(
            tabsBinding.searchFragResultsTabNewsLabel,
            if (currentTab == PODCAST) R.color.core_ui_eu_gray_label else R.color.core_ui_eu_blue
        )
        tabsBinding.searchFragResultsTabNewsLine.visibility =
            if (currentTab == PODCAST) View.GONE else View.VISIBLE
        containerNews.visibility = if (currentTab == PODCAST) View.GONE else View.VISIBLE

        UtilTextView.setTextColor(
            tabsBinding.searchFragResultsTabPodcastsLabel,
            if (currentTab == NEWS) R.color.core_ui_eu_gray_label else R.color.core_ui_eu_blue
        )
        tabsBinding.searchFragResultsTabPodcastsLine.visibility = if (currentTab == NEWS) View.GONE else View.VISIBLE
        containerPodcast.visibility = if (currentTab == NEWS) View.GONE else View.VISIBLE
    }

}
