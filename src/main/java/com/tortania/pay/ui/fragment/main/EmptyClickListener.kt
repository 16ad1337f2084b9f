/*
 * A shared (View) -> Unit handler whose invocation does nothing.
 */
package com.tortania.pay.ui.fragment.main

import android.view.View

object EmptyClickListener : (View) -> Unit {
    override fun invoke(it: View) {}
}
