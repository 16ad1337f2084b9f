/*
 * Opens the invoice navigation screen on a click, but only after MainFragment.requireCardThen lets
 * the launch run.
 */
package com.tortania.pay.ui.fragment.main

import android.view.View
import com.tortania.pay.ui.NavActivity

class InvoiceClickListener(private val f: MainFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        onClick(p1)
    }

    fun onClick(v: View) {
        f.requireCardThen {
            NavActivity.launch(
                f.requireContext(), "nav_invoice"
            )
        }
    }
}
