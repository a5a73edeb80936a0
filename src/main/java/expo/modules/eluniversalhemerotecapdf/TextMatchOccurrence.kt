package expo.modules.eluniversalhemerotecapdf

/**
 * Una aparición de la búsqueda. Contiene los índices de las regiones que la forman, para pintar
 * una o varias cajas.
 */
data class TextMatchOccurrence(
  val regionIndexes: List<Int>,
)
