/*
 * Wraps one image URI string; NoteMetaModel lists these as its gallery images.
 */
package app.feat.detail.model

class CarrouselImageModel(val imageUri: String)
