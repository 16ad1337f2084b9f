/*
 * A click handler that ignores the view and does nothing.
 */
package com.tortania.pay.ui.fragment.main

import android.view.View

object ClickNoOpAction : (android.view.View) -> Unit {
    override operator fun invoke(value: View) {
    }
}
