/*
 * Starts Koin with an app module plus one module for each feature. Each feature module comes from
 * a ModuleFactory class that is found by reflection and whose make method is called.
 */
package zenmelia.lib.arch.application

import androidx.multidex.MultiDexApplication

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.core.module.Module

import timber.log.Timber

open class MasterApplication : MultiDexApplication() {

  fun configModules(appModule: Module, feats: Class<*>) {

    val moduleList = mutableListOf(appModule)
    feats.declaredFields.forEach { aFeat ->

      if (aFeat.name != "INSTANCE") {
        val feat = feats.getField(aFeat.name).get(null) as String
        val moduleFactory = AppReflection.getClassModuleFactory(feat)
        moduleList.add(getModules(moduleFactory))
      }
    }
    startKoin {
      androidLogger(Level.ERROR)

      androidContext(this@MasterApplication)
      modules(moduleList)
    }
  }

  private fun getModules(fullClassName: String): Module {
    Timber.i("ClassMod == $fullClassName")
    val modClass = Class.forName(fullClassName)
    // The factory needs a public no-argument constructor, and make must return a Koin Module or
    // the cast throws.
    val factory = modClass.newInstance()
    val module = modClass.getMethod("make").invoke(factory)
    return module as Module
  }
}
