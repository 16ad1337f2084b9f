/*
 * Wraps a fragment as a no-argument function that returns that same instance.
 */
package com.tortania.pay.ui.fragment.main

import androidx.fragment.app.Fragment

internal class FragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
