/*
 * Bundles a note's metadata, template type, origin and subscription flag with two related-note
 * lists that default to null when omitted.
 */
package app.feat.detail.model

class NoteAllDataModel(
    var typeTemplate: String,
    var noteMetaModel: NoteMetaModel,
    var originNote: String,
    var relatesProminentNote: List<NoteProminentRelatedModel>? = null,
    var relatesOpinionNote: List<NoteOpinionRelatedModel>? = null,
    var existSubscription: Boolean
)
