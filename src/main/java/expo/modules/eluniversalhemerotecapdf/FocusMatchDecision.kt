/*
 * Result of a focus request: the applied flag and the resulting active index.
 */
package expo.modules.eluniversalhemerotecapdf

internal data class FocusMatchDecision(
    val applied: Boolean,
    val activeMatchIndex: Int?,
)
