/*
 * Builds one Koin module by reflection. Each sub-feature module class named by the feature's
 * constants adds definitions to the shared module, and makeAdditional then extends it.
 */
package zenmelia.lib.arch.application

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Module factory of a feature made of sub-features. For "app.feat.shop.application.ShopModuleFactory"
 * each constant "cart" of "app.feat.shop.presentation.navigation.SubFeatures" loads
 * "app.feat.shop.subFeature.cart.application.CartModule", whose make(module) adds its definitions.
 */
open class ParentModuleSubFeaturesFactory {

    private val packageNavigation = "presentation.navigation."

    fun make(): Module {
        val module = module { }
        // If the application segment is absent from the class name, substringBeforeLast keeps the
        // whole name, and the lookups below throw ClassNotFoundException.
        val packageFeature = javaClass.name.substringBeforeLast("." + Config.packageApplication + ".")
        val subFeatures = Class.forName(packageFeature + "." + packageNavigation + Config.classSubFeatures)
        subFeatures.declaredFields.forEach { aSubFeature ->
            if (aSubFeature.name != "INSTANCE") {
                val subFeature = subFeatures.getField(aSubFeature.name).get(null) as String
                val classModule = Class.forName(
                    packageFeature + "." + Config.packageSubFeature + "." + subFeature + "." +
                        Config.packageApplication + "." + subFeature.replaceFirstChar { it.uppercase() } + "Module"
                )
                classModule.getMethod("make", Module::class.java)
                    .invoke(classModule.getDeclaredConstructor().newInstance(), module)
            }
        }
        return makeAdditional(module)
    }

    open fun makeAdditional(module: Module): Module = module
}
