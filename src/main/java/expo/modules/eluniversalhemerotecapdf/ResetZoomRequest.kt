/*
 * Record carrying one request identifier string, empty by default.
 */
package expo.modules.eluniversalhemerotecapdf

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class ResetZoomRequest : Record {
  @Field
  var requestId: String = ""
}
