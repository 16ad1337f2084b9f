/*
 * Calls stopLocation with null on the fragment's location helper, and skips the call when there is
 * none.
 */
package com.tortania.pay.ui.fragment.main

class LocationStopAction(private val fragment: MainNFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.getLocationHelper()?.stopLocation(null)
    }
}
