/*
 * Sends the app to screens by feature name, through launchAct or launchFrag, which the companion
 * inherits from AppParentFacadeNavigation. Some variants pass a Bundle of string extras, for
 * example HOME_MODE, or PROFILE_REDIRECT together with PROFILE_ORIGIN, so the target screen can
 * choose what to show. The companion also keeps two container ids that start at -1 and are set
 * through setContentHeader and setSideMenu. updateSideMenu uses idSideMenu, so it targets -1 until
 * setSideMenu has run. The subscription page is opened outside the app through an ACTION_VIEW
 * intent.
 */
package app.core.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import app.core.constant.HomeModeGlobal

class AppNavigation {

    /**
     * Because the companion inherits from AppParentFacadeNavigation, callers can write
     * AppNavigation.launchX() without building an instance.
     */
    companion object : AppParentFacadeNavigation() {

        val TAG = "APP_NAV"

        /**
         * -1 stands for a container id that has not been set yet.
         */
        var idContentHead: Int = -1
        var idSideMenu: Int = -1

        fun setContentHeader(idContentHeader: Int) {
            idContentHead = idContentHeader
        }

        fun setSideMenu(idSideMenu: Int) {
            // The parameter has the same name as the field, so the assignment needs this. Without
            // it, the code would try to assign to the read-only parameter and would not compile.
            this.idSideMenu = idSideMenu
        }

        fun launchSplash() {
            launchAct("Splash")
        }

        fun launchLoadInitial() {
            launchAct("LoadInitial")
        }

        fun launchWelcome() {
            Log.i("::TAG>FLOW::", "AppNavigation>launchWelcome")
            launchAct("Welcome")
        }

        fun launchLogin() {
            launchAct("Login")
        }

        fun launchLoginWithExtras(extras: Bundle) {
            launchAct(
                featureName = "Login",
                extras = extras
            )
        }

        fun launchContentMain() {
            launchAct("ContainerMain")
        }

        fun launchContentMainWithExtras(extras: Bundle) {
            launchAct(
                featureName = "ContainerMain",
                extras = extras
            )
        }

        fun launchMainNote() {
            launchAct("MainNote")
        }

        /**
         * The default destination is the Saved feature.
         */
        fun launchDefault() {
            launchSaved()
        }

        fun launchVideo() {
            launchFrag("Video")
        }

        fun launchHome() {
            launchFrag("Home")
        }

        fun launchHomeByMode() {
            // In PLUS mode, Home gets HOME_MODE set to PLUS. Otherwise Home is launched with no
            // extras.
            if (HomeModeGlobal.isPLus()) {
                val extras = Bundle()
                extras.putString("HOME_MODE", "PLUS")
                launchHomeWithExtras(extras)
            } else {
                launchHome()
            }
        }

        fun launchHomeWithExtras(extras: Bundle) {
            launchFrag(
                featureName = "Home",
                extras = extras
            )
        }

        fun launchSaved() {
            launchFrag("Saved")
        }

        fun launchReader() {
            launchFrag("Reader")
        }

        fun launchProfile() {
            launchFrag(featureName = "Profile")
        }

        fun launchProfileToPrivacity(origin: String) {
            val extras = Bundle()
            // The PROFILE_REDIRECT value tells Profile which sub-screen to open. The three
            // launchProfileTo methods differ only in this value, and each also passes the caller's
            // origin.
            extras.putString("PROFILE_REDIRECT", "PROFILE_REDIRECT_TO_POLITICAL")
            extras.putString("PROFILE_ORIGIN", origin)
            launchFrag(
                featureName = "Profile",
                extras = extras
            )
        }

        fun launchProfileToTerms(origin: String) {
            val extras = Bundle()
            extras.putString("PROFILE_REDIRECT", "PROFILE_REDIRECT_TO_TERMS")
            extras.putString("PROFILE_ORIGIN", origin)

            launchFrag(
                featureName = "Profile",
                extras = extras
            )
        }

        fun launchProfileToNewsletter(origin: String) {
            val extras = Bundle()
            extras.putString("PROFILE_REDIRECT", "PROFILE_REDIRECT_TO_NEWSLETTER")
            extras.putString("PROFILE_ORIGIN", origin)
            launchFrag(
                featureName = "Profile",
                extras = extras
            )
        }

        fun launchDetail() {
            launchFrag("Detail")
        }

        fun launchSearch() {
            launchFrag("Search")
        }

        fun launchPodcast() {
            launchFrag("Podcast")
        }

        fun launchGallery() {
            launchFrag("Gallery")
        }

        fun launchPodcastWhitExtras(extras: Bundle) {
            launchFrag(
                featureName = "Podcast",
                extras = extras
            )
        }

        fun launchUnderConstruction() {
            launchFrag("UnderConstruction")
        }

        /**
         * The URL is handed to whichever app handles ACTION_VIEW, using the caller's context. The
         * launchAct and launchFrag helpers are not used here.
         */
        fun launchSubscriptionWeb(context: Context) {
            val url = "https://www.newspaper.example/subscriptions/"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            context.startActivity(i)
        }

        /**
         * The SideMenu feature is loaded into the idSideMenu container instead of the default one,
         * which refreshes the menu.
         */
        fun updateSideMenu() {
            launchFrag(
                idContent = idSideMenu,
                featureName = "SideMenu"
            )
        }

    }

}
