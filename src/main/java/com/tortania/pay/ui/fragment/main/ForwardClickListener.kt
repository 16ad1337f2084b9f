package com.tortania.pay.ui.fragment.main

import android.view.View

class ForwardClickListener(private val f: MainFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        onClick(p1)
    }

    /**
     * The whole click, including the view, is handed to MainFragment.onPayment.
     */
    fun onClick(v: View) {
        f.onPayment(v)
    }
}
