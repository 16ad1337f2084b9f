package com.tortania.pay.ui.fragment.main

import com.tortania.pay.db.CardInfo
import app.common2.result.log.Logger2

class CardInfoCollector(private val fragment: MainNFragment) {
    suspend operator fun invoke(value: CardInfo?) {
        Logger2.log("card:${value}")
        fragment.setCardInfo(value)
        // Set the card first, so bindGasInfo reads the new value through getCardInfo.
        fragment.bindGasInfo(fragment.getCardInfo(), fragment.getGasolene())
    }
}
