/*
 * Serializable holder for the main screen's ads, card info, fuel data and city, where the city has
 * a default.
 */
package app.listener.fragment.main

import com.tortania.pay.db.Adv
import com.tortania.pay.db.CardInfo
import com.tortania.pay.db.Gasolene
import java.io.Serializable

data class MainModel(
    var advs:List<Adv>?=null,
    var cardInfo: CardInfo?=null,
    val city : String="北京市",
    val gas : Gasolene?=null
):Serializable
