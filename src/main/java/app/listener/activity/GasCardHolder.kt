package app.listener.activity

import com.tortania.pay.db.Card

/** The user's gas card the H5 recharge page pays for (process-wide, like AccountState). */
object GasCardHolder {
    private var card: Card? = null

    @JvmStatic
    fun getCard(): Card? = card

    @JvmStatic
    fun setCard(value: Card?) {
        card = value
    }
}
