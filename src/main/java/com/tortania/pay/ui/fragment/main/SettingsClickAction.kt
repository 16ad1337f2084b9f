/*
 * On click, ignores the view and asks WxUtils to launch its welfare page.
 */
package com.tortania.pay.ui.fragment.main

import android.view.View
import app.util.WxUtils

object SettingsClickAction : (android.view.View) -> Unit {
    override operator fun invoke(value: View) {
        WxUtils.instance.launchWelfarePage()
    }
}
