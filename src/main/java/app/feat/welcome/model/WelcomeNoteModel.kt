/*
 * Holds one welcome note. It is Serializable so a list of notes can be passed as an Intent extra.
 */
package app.feat.welcome.model

import java.io.Serializable

class WelcomeNoteModel(
    val title: String,
    val uriImage: String,
    val type: String
) : Serializable
