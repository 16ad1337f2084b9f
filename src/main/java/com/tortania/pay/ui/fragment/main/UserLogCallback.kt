/*
 * Logs the user's walletAgreeNo after a dashed prefix, then runs the supplied onReady action,
 * always in that order.
 */
package com.tortania.pay.ui.fragment.main

import app.common2.util.log.Logger2
import com.tortania.pay.db.UserBean

class UserLogCallback(private val onReady: () -> Unit) : Function1<UserBean, Unit> {
    override fun invoke(it: UserBean) {
        Logger2.log("----------------" + it.walletAgreeNo)
        onReady()
    }
}
