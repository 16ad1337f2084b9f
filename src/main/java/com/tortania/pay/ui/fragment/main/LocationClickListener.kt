/*
 * Sends a click to the gas-station screen through three nested MainFragment gates: location
 * permission, then a card, then location enabled.
 */
package com.tortania.pay.ui.fragment.main

import android.view.View
import com.tortania.pay.ui.NavActivity

class LocationClickListener(private val f: MainFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        onClick(p1)
    }

    fun onClick(v: View) {
        f.requestPermission(f.locationPermissions, "位置") {
            f.requireCardThen {
                f.checkLocationEnabled {
                    NavActivity.launch(
                        f.requireContext(), "nav_gas_main"
                    )
                }
            }
        }
    }
}
