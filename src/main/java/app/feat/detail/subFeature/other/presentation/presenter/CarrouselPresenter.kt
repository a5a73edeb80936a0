/*
 * Ties the shared list presenter to carousel image models and adds no members.
 */
package app.feat.detail.subFeature.other.presentation.presenter

import app.feat.detail.model.CarrouselImageModel

import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

class CarrouselPresenter: RvGeneralPresenter<CarrouselImageModel>()
