/*
 * Fixes the generic recycler presenter to FaqModel items, adding no behavior of its own.
 */
package app.feat.profile.subFeature.faq.presentation.presenter.faq

import zenmelia.lib.util.ui.presenter.RvGeneralPresenter

class FaqPresenter : RvGeneralPresenter<FaqModel>()
