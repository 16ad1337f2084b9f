/*
 * Stores each advertisement list, null included, into the fragment's shared bannerData and passes
 * that same object to ecClient.setData, so a cardInfo set by the card-info collector stays
 * alongside it.
 */
package com.tortania.pay.ui.fragment.main

import app.common2.ApiResult
import com.tortania.pay.db.KPResult
import app.common.handleApiResult
import com.tortania.pay.db.Adv
import kotlinx.coroutines.flow.FlowCollector

class MainFragmentAdvsCollector(private val fragment: MainFragment) : FlowCollector<ApiResult<KPResult<List<Adv>>>> {
    override suspend fun emit(apiResult: ApiResult<KPResult<List<Adv>>>) = handleApiResult(
        fragment.requireActivity(),
        apiResult
    ) { advList: List<Adv>? ->
        fragment.ecClient.setData(fragment.bannerData.apply {
            advs = advList
        })
    }
}
