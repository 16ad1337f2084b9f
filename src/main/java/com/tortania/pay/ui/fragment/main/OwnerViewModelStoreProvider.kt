/*
 * Asks the owner producer at call time and returns its ViewModelStore; nothing is cached between
 * calls.
 */
package com.tortania.pay.ui.fragment.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
