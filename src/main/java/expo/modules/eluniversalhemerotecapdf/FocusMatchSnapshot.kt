/*
 * View state that an incoming focus request is checked against.
 */
package expo.modules.eluniversalhemerotecapdf

internal data class FocusMatchSnapshot(
    val requestId: String,
    val queryRevision: Int,
    val matchCount: Int,
    val activeMatchIndex: Int?,
)
