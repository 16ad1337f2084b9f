/*
 * Supplies a ViewModelStore on demand, calling the owner producer again on each invoke and
 * returning that owner's store.
 */
package com.tortania.pay.ui.fragment.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
