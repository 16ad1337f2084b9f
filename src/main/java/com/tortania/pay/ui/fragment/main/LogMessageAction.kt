/*
 * Shows the given message as a long toast rather than writing a log.
 */
package com.tortania.pay.ui.fragment.main

import app.input.ToastUtil

object LogMessageAction : (String) -> Unit {
    override operator fun invoke(value: String) {
        ToastUtil.instance.showLong(value)
    }
}
