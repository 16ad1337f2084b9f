/*
 * Logs each card info from the emitted result, then writes it into the fragment's shared
 * bannerData and refreshes ecClient with that same object.
 */
package com.tortania.pay.ui.fragment.main

import app.common2.ApiResult
import com.tortania.pay.db.KPResult
import app.common2.util.log.Logger2
import app.common.handleApiResult
import com.tortania.pay.db.CardInfo
import kotlinx.coroutines.flow.FlowCollector

class MainFragmentCardInfoCollector(private val fragment: MainFragment) : FlowCollector<ApiResult<KPResult<CardInfo>>> {
    override suspend fun emit(apiResult: ApiResult<KPResult<CardInfo>>) {

        handleApiResult(fragment.requireActivity(), apiResult) { cardInfo: CardInfo? ->
            Logger2.log("card:$cardInfo")
            fragment.ecClient.setData(fragment.bannerData.apply {
                // The this qualifier targets bannerData's property because the lambda parameter
                // has the same name; a null card is stored too.
                this.cardInfo = cardInfo
            })
        }
    }
}
