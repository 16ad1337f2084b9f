package com.tortania.pay.ui.fragment.main

import app.common.handleResult
import app.common2.ApiResult
import com.tortania.pay.db.KPResult
import app.common2.util.log.Logger2
import app.listener.activity.UserLocationState
import com.tortania.pay.db.Card
import com.tortania.pay.db.CardInfo
import com.tortania.pay.db.RequestCard
import com.tortania.pay.db.UserBean
import kotlinx.coroutines.flow.FlowCollector

class CardInfoCollector private constructor(
    private val home: MainFragment?,
    private val user: UserBean?,
    private val fragment: MainNFragment?
) : FlowCollector<ApiResult<KPResult<List<Card>>>> {

    constructor(f: MainFragment, user: UserBean) : this(f, user, null)

    constructor(fragment: MainNFragment) : this(null, null, fragment)

    override suspend fun emit(value: ApiResult<KPResult<List<Card>>>) {
        val f = home!!
        val ctx = f.requireActivity()
        // On success only the first card is kept: it becomes UserLocationState.card and its
        // records are fetched (info type "100") into CardStateCollector.
        ctx.handleResult(value, onSuccess = { cards: List<Card>? ->

            Logger2.log("cards:$cards")

            if (cards.isNullOrEmpty()) {
                // A null or empty list clears the shared card and the banner's card info, so the previous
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
                    infoType = "100"
                )
            ).collect(CardStateCollector(f))


        }, logger = LogCallback)
    }

    suspend operator fun invoke(value: CardInfo?) {
        val fragment = fragment!!
        Logger2.log("card:${value}")
        fragment.setCardInfo(value)
        // Set the card first, so bindGasInfo reads the new value through getCardInfo.
        fragment.bindGasInfo(fragment.getCardInfo(), fragment.getGasolene())
    }
}
