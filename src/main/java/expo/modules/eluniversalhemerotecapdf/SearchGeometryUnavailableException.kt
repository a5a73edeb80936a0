package expo.modules.eluniversalhemerotecapdf

/**
 * Se lanza cuando no hay geometría completa para destacar las coincidencias de la búsqueda.
 */
internal class SearchGeometryUnavailableException : Exception()
