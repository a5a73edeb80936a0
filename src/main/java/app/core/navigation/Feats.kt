/*
 * Holds the feature names used by the navigation facade, which AppReflection lowercases into a
 * package segment and also keeps unchanged as the class-name prefix.
 */
package app.core.navigation

/**
 * Identifiants statiques des features disponibles dans l'application.
 */
object Feats {
    const val CONTAINER_MAIN = "ContainerMain"

    const val WELCOME = "Welcome"
    const val LOGIN = "Login"
    const val HOME = "Home"
    const val PROFILE = "Profile"
    /**
     * For example, MAIN_NOTE resolves to app.feat.mainnote.presentation.ui.MainNoteMainFragment.
     */
    const val MAIN_NOTE = "MainNote"
    const val SAVED = "Saved"
    const val GALLERY = "Gallery"
    const val READER = "Reader"
    const val UNDER_CONSTRUCTION = "UnderConstruction"
    const val DETAIL = "Detail"
    const val SPLASH_SCREEN = "Splash"
    const val LOAD_INITIAL = "LoadInitial"
    const val SEARCH = "Search"
    const val SIDE_MENU = "SideMenu"
    const val PODCAST = "Podcast"
    const val VIDEO = "Video"
}
