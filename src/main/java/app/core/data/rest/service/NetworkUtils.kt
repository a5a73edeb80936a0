/*
 * Checks connectivity through the system ConnectivityManager by reading only the capabilities of
 * the active network, so a device with no active network counts as offline.
 */
package app.core.data.rest.service

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtils {

    /**
     * True when the active network reports internet capability.
     */
    fun isConnectedToNetwork(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No capabilities means no active network to ask, so the answer is false.
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
