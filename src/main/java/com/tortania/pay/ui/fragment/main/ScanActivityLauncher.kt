/*
 * Starts CaptureActivity from the fragment's context with the fixed type_user argument each time
 * it receives a user.
 */
package com.tortania.pay.ui.fragment.main

import com.tortania.pay.db.UserBean
import com.tortania.pay.ui.activity.CaptureActivity

class ScanActivityLauncher(private val fragment: MainFragment) : Function1<UserBean, Unit> {
    override fun invoke(it: UserBean) {
        CaptureActivity.start(fragment.requireContext(), "type_user")
    }
}
