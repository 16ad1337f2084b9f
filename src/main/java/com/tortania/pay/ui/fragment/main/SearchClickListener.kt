/*
 * Click handler that opens SearchActivity using the clicked view's context.
 */
package com.tortania.pay.ui.fragment.main

import android.view.View
import com.tortania.pay.ui.activity.SearchActivity

object SearchClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        SearchActivity.start(view.context)
    }
}
