/*
 * Immutable snapshot of the view's props, compared field by field on each commit.
 */
package expo.modules.eluniversalhemerotecapdf

internal data class HemerotecaPdfProps(
    val active: Boolean,
    val requestId: String,
    val signedUrl: String,
    val allowedHost: String,
    val expiresAtEpochMs: Double,
    val maxBytes: Int,
    val searchQuery: String,
    val searchRevision: Int,
    val screenReaderEnabled: Boolean,
) {
    /**
     * Only these fields restart a load when they change; search and screen-reader changes are
     * handled without reloading.
     */
    fun loadIdentity(): List<Any> = listOf(
        active,
        requestId,
        signedUrl,
        allowedHost,
        expiresAtEpochMs,
        maxBytes,
    )
}
