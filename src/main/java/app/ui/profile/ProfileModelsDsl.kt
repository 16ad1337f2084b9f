package app.ui.profile

import com.airbnb.epoxy.EpoxyController

/**
 * Adds a [MoreViewModel] built by [modelInitializer] to this controller.
 */
inline fun EpoxyController.moreView(modelInitializer: MoreViewModel.() -> Unit) {
    MoreViewModel().apply(modelInitializer).addTo(this)
}

/**
 * Adds a [DestroyStatusModel] built by [modelInitializer] to this controller.
 */
inline fun EpoxyController.destroyStatusView(modelInitializer: DestroyStatusModel.() -> Unit) {
    DestroyStatusModel().apply(modelInitializer).addTo(this)
}
