package com.tortania.pay.ui.fragment.main

import android.view.View

class ReloadClickListener(private val f: MainFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        onClick(p1)
    }

    /**
     * The clicked view is ignored, and every click calls MainFragment.requestCameraPermission.
     */
    fun onClick(v: View) {
        f.requestCameraPermission()
    }
}
