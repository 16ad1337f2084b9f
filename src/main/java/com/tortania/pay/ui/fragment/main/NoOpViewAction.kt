/*
 * A view callback that does nothing with the view it is given.
 */
package com.tortania.pay.ui.fragment.main

import android.view.View

object NoOpViewAction : (android.view.View) -> Unit {
    override operator fun invoke(value: View) {
    }
}
