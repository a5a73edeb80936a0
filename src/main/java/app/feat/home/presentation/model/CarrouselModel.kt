/*
 * Holds read-only data for one carousel entry, including its exclusive flag.
 */
package app.feat.home.presentation.model

class CarrouselModel (
    val id:String,
    val title:String,
    val imageUri:String,
    val tag:String,
    val isExclusive:Boolean
)
