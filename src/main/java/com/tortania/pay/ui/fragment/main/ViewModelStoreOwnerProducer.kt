/*
 * Casts the result of ownerProducer to ViewModelStoreOwner and returns its store; a non-owner
 * causes a ClassCastException.
 */
package com.tortania.pay.ui.fragment.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
