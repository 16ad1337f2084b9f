/*
 * Acts on a loaded card list by storing the first card in UserLocationState and then requesting
 * its details by card number, with the replies handled by CardFlowCollector.
 */
package com.tortania.pay.ui.fragment.main

import com.tortania.pay.db.Card
import com.tortania.pay.db.RequestCard
import com.tortania.pay.db.UserBean
import app.listener.activity.UserLocationState
import app.common2.util.log.Logger2
class CardListLoader(
    private val bean: UserBean,
    private val fragment: MainNFragment,
) {
    suspend operator fun invoke(cards: List<Card>?) {
        Logger2.log("cards:${cards}")
        // A null or empty list clears the stored card and rebinds gas info with no card.
        if (cards.isNullOrEmpty()){
            UserLocationState.setCard(null)
            fragment.setCardInfo(null)
            fragment.bindGasInfo(fragment.getCardInfo(), fragment.getGasolene())
        }else{
            // Only the first card is used; any further cards in the list are ignored.
            val card = cards[0]
            UserLocationState.setCard(card)
            // collect suspends until the card flow completes, so invoke returns only after every
            // result has been handled.
            fragment.paymentModelOf().card(
                RequestCard(
                    cardNo = card.cardNum,
                    infoType = "100"
                )
            ).collect(CardFlowCollector(fragment))
        }

    }
}
