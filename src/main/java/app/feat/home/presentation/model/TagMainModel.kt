/*
 * Holds one tag entry; selected is its only mutable field.
 */
package app.feat.home.presentation.model

class TagMainModel(
    val type:String,
    val uri:String,
    val label:String,
    var selected:Boolean,
    val isPlus:Boolean
)
