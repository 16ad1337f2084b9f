/*
 * Passes loaded ads to MainNFragment's list and resets the banner background when the network call
 * fails.
 */
package com.tortania.pay.ui.fragment.main

import app.common.handleResult
import app.common2.ApiResult
import com.tortania.pay.R
import com.tortania.pay.db.Adv
import kotlinx.coroutines.flow.FlowCollector

class AdvFlowCollector(private val fragment: MainNFragment) : FlowCollector<ApiResult<List<Adv>>> {
    override suspend fun emit(result: ApiResult<List<Adv>>) {
        // handleResult picks the branch: onSuccess for a loaded list, onNetError for a network
        // failure.
        handleResult(fragment.requireActivity(), result, onSuccess = {
            it?.let {
                // A null list on success skips the update, so the fragment keeps whatever ads it
                // already showed.
                fragment.updateAdvList(it)
            }
        }, onNetError = {
            // fall back to the default banner background when the ads cannot be loaded
            fragment.banner.setBackgroundResource(R.drawable.bg_banner)
        })
    }
}
