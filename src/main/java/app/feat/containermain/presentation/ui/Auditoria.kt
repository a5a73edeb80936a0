/*
 * Gathers device and network facts from Android system services and Build, and renders them as one
 * comma-separated line of short key:value pairs in a TextView. getInfo is the entry point.
 * obtenerDatosDispositivo calls each listed obtener* helper once and joins the results, so every
 * call queries the system again. The helpers share no state and each needs only a Context.
 * obtenerFuentePredeterminada is not part of the joined line.
 */
package app.feat.containermain.presentation.ui

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.core.constant.ConstantSystemProperty
import app.core.ui.R
import java.util.Locale

class Auditoria {

    companion object {

        /**
         * Replaces the TextView text with the full diagnostic line, so like any view update it has
         * to run on the UI thread.
         */
        fun getInfo(textView: TextView, context: Context) {
            textView.text = obtenerDatosDispositivo(context)
        }

        fun obtenerDatosDispositivo(context: Context): String {
            // mapOf keeps insertion order, so the pairs print in the order listed here, starting
            // with ve and ending with Ra; nothing sorts them.
            val datos = mapOf(
                "ve" to ConstantSystemProperty.getVersionName(),
                "Fa" to Build.MANUFACTURER,
                "Mo" to Build.MODEL,
                "Sd" to Build.VERSION.SDK_INT.toString(),
                "La" to Locale.getDefault().toString(),
                "Re" to obtenerResolucionPantalla(context),
                "Op" to obtenerNombreOperadorTelefonia(context),
                "Es" to obtenerEstadoConexionRed(context),
                "Co" to obtenerTipoConexion(context),
                "Ra" to obtenerPorcentajeRAMUtilizada(context)
            )

            val datosOrdenados = datos.entries.joinToString(", ") {
                "${it.key}:${it.value}"
            }

            return "Esta sección aparece solo en las pruebas: $datosOrdenados"
        }

        fun obtenerPorcentajeRAMUtilizada(context: Context): String {
            val actManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memInfo = ActivityManager.MemoryInfo()
            actManager.getMemoryInfo(memInfo)

            // Converts bytes to GiB; 1024*1024*1024 is 1073741824, which still fits in Int.
            // Example: totalMem 4 GiB and availMem 1 GiB give 3.00 used, 4.00 total and 75.00%.
            val totalRAMInGB = memInfo.totalMem.toDouble() / (1024 * 1024 * 1024)
            val usedRAMInGB = (memInfo.totalMem - memInfo.availMem) / (1024.0 * 1024 * 1024)
            val percentageUsed = (usedRAMInGB / totalRAMInGB) * 100

            // Formatear todos los valores
            val formattedPercentage = String.format("%.2f", percentageUsed)
            val formattedUsed = String.format("%.2f", usedRAMInGB)
            val formattedTotal = String.format("%.2f", totalRAMInGB)

            return "$formattedUsed / $formattedTotal ($formattedPercentage%)"
        }

        fun obtenerTipoConexion(context: Context): String {
            val connectionType: String?

            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Returns "NC" when there is no active network and "NC1" when its capabilities cannot
            // be read.
            val network = connectivityManager.activeNetwork ?: return "NC"
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return "NC1"

            // WiFi is tested before cellular, so a network that reports both transports is
            // labelled WiFi.
            connectionType = when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> obtenerTipoConexionCelular(capabilities)
                else -> "Other conection"
            }

            return connectionType
        }

        private fun obtenerTipoConexionCelular(capabilities: NetworkCapabilities): String {
            return when {
                // Called only for cellular networks, yet ethernet and bluetooth are checked first,
                // so a network that also reports one of them gets that label instead of a mobile
                // one.
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "Bluetooth"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    // On Android 10 (Q) and later the label also shows whether the network has the
                    // INTERNET capability; older versions get plain "Móvil".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                            "Móvil (Internet)"
                        } else {
                            "Móvil (Sin Internet)"
                        }
                    } else {
                        "Móvil"
                    }
                }

                else -> "Other conection mobil"
            }
        }

        fun obtenerFuentePredeterminada(context: Context): String {
            val typeface = ResourcesCompat.getFont(context, R.font.montserrat_family)
            // Returns the typeface's toString text, or "ne" when getFont returns null.
            return typeface?.toString() ?: "ne"
        }

        fun obtenerResolucionPantalla(context: Context): String {
            // Width and height in pixels come from the Context's resources and are joined as width
            // x height, e.g. "1080x2340".
            val displayMetrics = context.resources.displayMetrics
            val widthPixels = displayMetrics.widthPixels
            val heightPixels = displayMetrics.heightPixels
            return "${widthPixels}x${heightPixels}"
        }

        fun obtenerNombreOperadorTelefonia(context: Context): String {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return telephonyManager.networkOperatorName
        }

        fun obtenerEstadoConexionRed(context: Context): String {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Uses the older NetworkInfo API: the result is "on" only when an active network
            // exists and reports connected, and "off" otherwise.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            val estadoConexion = if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                "on"
            } else {
                "off"
            }
            return estadoConexion
        }

    }
}
