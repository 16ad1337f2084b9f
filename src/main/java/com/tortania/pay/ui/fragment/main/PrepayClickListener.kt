/*
 * Opens the prepay navigation screen on a click, but only once MainFragment.checkUser lets the
 * launch run.
 */
package com.tortania.pay.ui.fragment.main

import android.view.View
import com.tortania.pay.ui.NavActivity

class PrepayClickListener(private val f: MainFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        onClick(p1)
    }

    fun onClick(v: View) {
        f.checkUser {
            NavActivity.launch(
                f.requireContext(), "nav_prepay"
            )
        }
    }
}
