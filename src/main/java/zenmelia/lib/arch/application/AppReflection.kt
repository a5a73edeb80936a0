/*
 * Builds fully qualified class names for a feature's main fragment, main activity and module
 * factory from one naming scheme, so each can be looked up by name.
 */
package zenmelia.lib.arch.application

import java.util.Locale

class AppReflection {

  companion object {

    private val prefixFeature = "app." +
      "feat."

    private val packageUI = "presentation." +
      "ui."

    private val packageApplication = "application."

    private val postfixFragmentMain = "MainFragment"

    fun getClassMainFragment(nameFeature: String): String {

      // The package segment is the lower-cased feature name, but the class name keeps its case.
      // For example, "Login" gives app.feat.login.presentation.ui.LoginMainFragment.
      return prefixFeature +
        nameFeature.toLowerCase(Locale.ROOT) +
        "." + packageUI +
        nameFeature + postfixFragmentMain
    }

    private val postfixActivityMain = "MainActivity"

    fun getClassMainActivity(nameFeature: String): String {

      return prefixFeature +
        nameFeature.toLowerCase(Locale.ROOT) +
        "." + packageUI +
        nameFeature + postfixActivityMain

    }

    private val postfixModuleFactory = "ModuleFactory"

    fun getClassModuleFactory(nameFeature: String): String {

      // For example, "Login" gives app.feat.login.application.LoginModuleFactory.
      return prefixFeature +
        nameFeature.toLowerCase(Locale.ROOT) +
        "." + packageApplication +
        nameFeature + postfixModuleFactory

    }
  }

}
