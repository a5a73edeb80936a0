/*
 * Holds one favorite note's four fields, each a non-null String.
 */
package app.core.data.sqlite.dto

class FavoriteNoteDto(val serverId: String, val title: String, val section: String, val uriImg: String)
