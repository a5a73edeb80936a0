/*
 * Declares one call that returns the Android app version response and takes no arguments.
 */
package app.core.data.contract

import app.core.data.rest.dto.app.version.AppVersionAndroidResponse

interface AppRepository {
    fun versionAndroid(): AppVersionAndroidResponse
}
