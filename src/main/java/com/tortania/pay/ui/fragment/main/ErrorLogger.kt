/*
 * Shows the given message to the user as a long toast.
 */
package com.tortania.pay.ui.fragment.main

import app.input.ToastUtil

object ErrorLogger  {
    fun logMessage(message: String) {

        ToastUtil.instance.showLong(message)
    }
}
