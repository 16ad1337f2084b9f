package app.home.view

import com.airbnb.epoxy.EpoxyController

/**
 * Adds a [MemberViewModel] built by [modelInitializer] to this controller.
 */
inline fun EpoxyController.memberView(modelInitializer: MemberViewModel.() -> Unit) {
    MemberViewModel().apply(modelInitializer).addTo(this)
}
