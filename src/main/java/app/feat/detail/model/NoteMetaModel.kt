/*
 * Carries what one note shows: identity, share link, text, author data, components, audio and
 * video references, gallery images and access info.
 */
package app.feat.detail.model

import app.core.ui.model.AccessModelUI
import app.feat.detail.model.component.NoteComponentModel

/**
 * Only isSaved, fontSize and template are mutable; every other field stays fixed after
 * construction.
 */
class NoteMetaModel(
    val idNote: String,
    val linkShared: String,
    var isSaved: Boolean,
    var fontSize: Int,
    var template: String,
    val dateStr: String,
    val hourStr: String,
    val userIsLoggedIn: Boolean,
    val uriImage: String,
    val isExclusive: Boolean,
    val tagLabel: String,
    val title: String,
    val authorName: String,
    val authorUriImage: String,
    val components: List<NoteComponentModel>,
    val mp3uri: String,
    val themeSelected: Int,
    val existContentVideo: Boolean,
    val idVideo: String,
    val saveData: Boolean,
    val galleryImages: List<CarrouselImageModel>,
    val accessModelUI: AccessModelUI,
    val noteUrls: List<NoteContentUrlModel>
)
