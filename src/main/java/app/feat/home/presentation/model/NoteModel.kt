/*
 * Holds one note; only isSaved is mutable, and it defaults to false.
 */
package app.feat.home.presentation.model

class NoteModel(
        val id:String,
        val title:String,
        val caption:String,
        val tag:String,
        var isSaved:Boolean = false,
        val uriImg:String
)
