/*
 * Compares the version reported by the repository with the installed version name, storing the
 * result and a fixed message in fields callers read after run.
 */
package app.feat.splash.domain

import app.core.constant.ConstantSystemProperty
import app.core.data.contract.AppRepository
import timber.log.Timber

class ReviewVersionDomain(private val appRepository: AppRepository) {
    var existUpdate: Boolean = false
    var msgUpdate: String = ""

    fun run(): Boolean {
        val appVersionAndroid = ConstantSystemProperty.getVersionName()
        val packageName = ConstantSystemProperty.getApplicationId()

        val response = appRepository.versionAndroid()

        msgUpdate="Existe una nueva versión"
        Timber.d("version__name  $appVersionAndroid")
        // Plain inequality, so any difference, not only a newer remote version, counts as an
        // update.
        existUpdate = response.appVersion != appVersionAndroid
        Timber.d("existUpdate:$existUpdate")

        return existUpdate
    }
}
