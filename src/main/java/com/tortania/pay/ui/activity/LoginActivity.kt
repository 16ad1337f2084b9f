/*
 * Picks the sign-in screen. It uses QuickLoginFragment when GYManager reports a valid pre-login
 * result, otherwise LoginFragment, and adds the choice to the fragment container.
 */
package com.tortania.pay.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.tortania.pay.R
import com.tortania.pay.ui.KPActivity
import com.tortania.pay.ui.fragment.login.LoginFragment
import com.tortania.pay.ui.fragment.login.QuickLoginFragment
import com.g.gysdk.GYManager

class LoginActivity : KPActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ui_layout_fragment_container)

        var fragment:Fragment = LoginFragment()
        if (GYManager.getInstance().isPreLoginResultValid){
            fragment = QuickLoginFragment()
        }

        addFragment(R.id.fragment_container,
                fragment
            )
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, LoginActivity::class.java)
            // NEW_TASK allows starting from a non-activity Context. SINGLE_TOP reuses an instance
            // already on top of the task instead of stacking a second one.
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(starter)
        }
    }
}
