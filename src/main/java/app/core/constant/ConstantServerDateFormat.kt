/*
 * Two date patterns: FORMAT uses dashes and milliseconds, and FORMAT_REALTIME uses slashes and
 * whole seconds.
 */
package app.core.constant

class ConstantServerDateFormat {
    companion object {
        const val FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        const val FORMAT_REALTIME = "yyyy/MM/dd'T'HH:mm:ss"
    }
}
