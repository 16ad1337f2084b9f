/*
 * A no-argument callback that just calls the fragment's requestLocation.
 */
package com.tortania.pay.ui.fragment.main

class RefreshCardAction(private val fragment: MainNFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestLocation()
    }
}
