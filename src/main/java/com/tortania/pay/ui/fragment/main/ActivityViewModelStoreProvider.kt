/*
 * Returns the host activity's ViewModelStore at call time, so ViewModels created through it are
 * scoped to the activity.
 */
package com.tortania.pay.ui.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
