/*
 * Holds the string keys for home page components: the menu list, the carousel and featured news
 * lists, and the newsletter banner.
 */
package app.feat.home.constant

class ConstantHomeComponent{
    companion object {
        const val MENULIST_HOME = "menulist-home"
        const val NEWSLIST_HOME_CARROUSEL = "newslist-home-carrousel"
        const val NEWSLIST_HOME_FEATURED = "newslist-home-featured"
        const val BANNER_HOME_NEWSLETTER = "banner-home-newsletter"
    }
}
