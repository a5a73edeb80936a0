/*
 * Menu category slugs: a base nav-mobile-app slug and four slugs that add a suffix to it.
 */
package app.core.constant

class ConstantMenuCategory {
    companion object {
        const val NAV_MOBILE_APP = "nav-mobile-app"
        const val NAV_MOBILE_APP_SUPLEMENTOS = "nav-mobile-app-suplementos"
        const val NAV_MOBILE_APP_VERTICALES = "nav-mobile-app-verticales"
        const val NAV_MOBILE_APP_LOCALES = "nav-mobile-app-locales"
        const val NAV_MOBILE_APP_MULTIMEDIA = "nav-mobile-app-multimedia"

        /**
         * Builds a new list on each call, holding all five slugs in declaration order with the
         * base slug first.
         */
        fun getAll(): List<String> {
            return listOf(
                NAV_MOBILE_APP,
                NAV_MOBILE_APP_SUPLEMENTOS,
                NAV_MOBILE_APP_VERTICALES,
                NAV_MOBILE_APP_LOCALES,
                NAV_MOBILE_APP_MULTIMEDIA
            )
        }
    }
}
