/*
 * Returns the host activity's ViewModelStore, so view models obtained through it are kept at
 * activity scope.
 */
package com.tortania.pay.ui.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class FragmentViewModelStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
