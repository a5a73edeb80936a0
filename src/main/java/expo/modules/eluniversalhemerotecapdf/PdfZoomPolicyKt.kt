/*
 * Manual zoom limits; PdfZoomPolicy clamps scales between 1 and 6.
 */
@file:JvmName("PdfZoomPolicyKt")

package expo.modules.eluniversalhemerotecapdf

const val MAX_MANUAL_ZOOM = 6f
const val MIN_MANUAL_ZOOM = 1f
