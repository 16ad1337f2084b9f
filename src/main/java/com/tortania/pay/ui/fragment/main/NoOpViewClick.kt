/*
 * Shared click handler that ignores the clicked view and does nothing.
 */
package com.tortania.pay.ui.fragment.main

import android.view.View

object NoOpViewClick : Function1<View, Unit> {
    override fun invoke(v: View) {}
}
