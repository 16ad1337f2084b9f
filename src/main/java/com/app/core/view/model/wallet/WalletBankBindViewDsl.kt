package com.app.core.view.model.wallet

import app.wallet.view.WalletBankBindViewModel
import com.airbnb.epoxy.EpoxyController

/**
 * Builds a WalletBankBindViewModel in an EpoxyController's buildModels, sets it up with
 * modelInitializer (id, onTextView, onConfirm) and adds it to the controller.
 */
inline fun EpoxyController.walletBankBindView(modelInitializer: WalletBankBindViewModel.() -> Unit) {
    WalletBankBindViewModel().apply {
        modelInitializer()
    }.addTo(this)
}
