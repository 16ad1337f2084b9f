/*
 * Opens NavActivity at the nav_prepay destination; the user argument is not read.
 */
package com.tortania.pay.ui.fragment.main

import com.tortania.pay.db.UserBean
import com.tortania.pay.ui.NavActivity

class PrepayNavigator(private val fragment: MainNFragment) : (UserBean) -> Unit {
    override fun invoke(user: UserBean) {
        NavActivity.launch(fragment.requireContext(), "nav_prepay")
    }
}
