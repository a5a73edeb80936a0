package app.core.navigation

/**
 * Utilitaire de réflexion pour résoudre les noms de classes à partir des identifiants de features.
 * Retourne les noms qualifiés des classes MainFragment, MainActivity et ModuleFactory.
 */
class AppReflection {

    companion object {
        private const val prefixFeature = "app.feat."
        private const val packageUI = "presentation.ui."
        private const val packageApplication = "application."
        private const val postfixFragmentMain = "MainFragment"
        private const val postfixActivityMain = "MainActivity"
        private const val postfixModuleFactory = "ModuleFactory"

        /**
         * The package segment is lowercased and the class name keeps the given case. Example:
         * "MainNote" gives "app.feat.mainnote.presentation.ui.MainNoteMainFragment".
         */
        fun getClassMainFragment(nameFeature: String): String {
            val nameFeatureLowerCase = nameFeature.lowercase()

            return "$prefixFeature$nameFeatureLowerCase.$packageUI$nameFeature$postfixFragmentMain"
        }

        fun getClassMainActivity(nameFeature: String): String {
            val nameFeatureLowerCase = nameFeature.lowercase()

            return "$prefixFeature$nameFeatureLowerCase.$packageUI$nameFeature$postfixActivityMain"
        }

        fun getClassModuleFactory(nameFeature: String): String {
            val nameFeatureLowerCase = nameFeature.lowercase()

            // Uses the application package instead of presentation.ui. Example: "Home" gives
            // "app.feat.home.application.HomeModuleFactory".
            return "$prefixFeature$nameFeatureLowerCase.$packageApplication$nameFeature$postfixModuleFactory"
        }
    }
}
