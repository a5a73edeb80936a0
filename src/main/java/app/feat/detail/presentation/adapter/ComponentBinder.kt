/*
 * Contract for view holders that fill their views from one component model type.
 */
package app.feat.detail.presentation.adapter

import app.feat.detail.model.component.NoteComponentModel

interface ComponentBinder<T : NoteComponentModel> {
  fun bind(
    item: T,
  )
}
