/*
 * Labels for where the newsletter screen was opened: the side menu or configuration.
 */
package app.core.constant

class ConstantNewsletterOrigin {
    companion object {

        const val FROM_SIDE_MENU = "FROM_SIDE_MENU"
        const val FROM_CONFIGURATION = "FROM_CONFIGURATION"
    }
}
