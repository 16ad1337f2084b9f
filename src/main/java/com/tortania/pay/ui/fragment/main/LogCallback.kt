/*
 * Shows every message passed to it as a long toast through ToastUtil.
 */
package com.tortania.pay.ui.fragment.main

import app.input.ToastUtil

object LogCallback : (String) -> Unit {
    fun logMessage(message: String) {
        ToastUtil.showLong(message)
    }

    override fun invoke(p1: String) {
        logMessage(p1)
    }
}
