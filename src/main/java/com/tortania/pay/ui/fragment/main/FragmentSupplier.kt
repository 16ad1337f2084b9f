/*
 * Returns the fragment it was built with each time it is invoked.
 */
package com.tortania.pay.ui.fragment.main

import androidx.fragment.app.Fragment

internal class FragmentSupplier(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
