package com.tortania.pay.ui.fragment.main

import app.common.handleResult
import app.common2.result.ApiResult
import app.common2.result.log.Logger2
import app.listener.activity.UserLocationState
import com.tortania.pay.db.Card
import com.tortania.pay.db.RequestCard
import com.tortania.pay.db.UserBean
import kotlinx.coroutines.flow.FlowCollector

class CardInfoCollector(
    private val f: MainFragment,
    private val user: UserBean
) : FlowCollector<ApiResult> {

    override suspend fun emit(value: ApiResult) {
        val ctx = f.requireActivity()
        // On success only the first card is kept: it becomes UserLocationState.card and its
        // records are fetched, 100 per page, into CardStateCollector.
        ctx.handleResult(value, onSuccess = { cards: List<Card>? ->

            Logger2.log("cards:$cards")

            if (cards == null) {
                // A null list clears the shared card and the banner's card info, so the previous
                // card is no longer shown.
                UserLocationState.card = null
                val data = f.bannerDataOf()
                data.cardInfo = null
                f.ecClientOf().setData(data)
                return@handleResult
            }
            val card = cards[0]
            UserLocationState.card = card
            f.paymentViewModelOf().card(
                RequestCard(
                    cardNo = card.cardNum,
                    pageSize = "100"
                )
            ).collect(CardStateCollector(f))


        }, logger = LogCallback)
    }
}
