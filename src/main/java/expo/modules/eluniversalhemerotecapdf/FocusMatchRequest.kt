/*
 * Argument record for a focus-match call, naming the request, the query revision and the match
 * index.
 */
package expo.modules.eluniversalhemerotecapdf

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

internal class FocusMatchRequest : Record {
    @Field
    var requestId: String = ""

    @Field
    var queryRevision: Int = 0

    @Field
    var matchIndex: Int = -1
}
