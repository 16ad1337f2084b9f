/*
 * Hosts the pay screen. It adds a KpPayFragment only when the launching intent's "nav" extra
 * equals "nav_pay", and any other or missing value leaves the container empty.
 */
package com.tortania.pay.ui.activity

import android.os.Bundle

import com.tortania.pay.R
import com.tortania.pay.ui.KPActivity
import com.tortania.pay.ui.fragment.pay.KpPayFragment

class KPPayActivity : KPActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ui_layout_fragment_container)

        val filmTabArg: String? = intent.getStringExtra("nav")

        if (filmTabArg == "nav_pay") {
            addFragment(R.id.fragment_content,
                KpPayFragment()
            )

        }

    }

    companion object {

    }
}
