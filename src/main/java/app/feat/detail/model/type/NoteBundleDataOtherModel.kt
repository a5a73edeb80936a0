/*
 * Mutable holder for a note's template type, metadata, origin, two related-note lists and a
 * subscription flag; every field is reassignable.
 */
package app.feat.detail.model.type

import app.feat.detail.model.NoteMetaModel
import app.feat.detail.model.NoteOpinionRelatedModel
import app.feat.detail.model.NoteProminentRelatedModel

class NoteBundleDataOtherModel(
    var typeTemplate: String,
    var noteMetaModel: NoteMetaModel,
    var originNote: String,
    var relatesProminentNote: List<NoteProminentRelatedModel>,
    var relatesOpinionNote: List<NoteOpinionRelatedModel>,
    var existSubscription: Boolean
)
