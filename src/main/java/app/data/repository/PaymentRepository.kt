/*
 * Exposes payment operations as suspend functions. Each one passes its arguments unchanged to a
 * single ApiService method inside safeCall and returns whatever safeCall yields. The class keeps
 * no state besides the injected service, so the calls need no set order.
 */
package app.data.repository

import app.common.safeCall
import app.net.api.*
import com.tortania.pay.db.RequestCard
import com.tortania.pay.db.RequestRecharge

class PaymentRepository(  private val service:ApiService) {

    /**
     * Calls service.pullPush, not a method named after dcepPull.
     */
    suspend fun dcepPull(parameters: Map<String, String>) =
        safeCall{service.pullPush(parameters)}

    /**
     * Backed by service.receiveCode.
     */
    suspend fun bsCode(parameters: Map<String, String>) =
        safeCall{service.receiveCode(parameters)}

    /**
     * Makes one query per call, and any repetition is left to the caller.
     */
    suspend fun pollQueryStore(orderNo: String) =
        safeCall{service.pollQueryStore(orderNo)}

    /**
     * Backed by service.getPayCode.
     */
    suspend fun qrcodeUser() = safeCall { service.getPayCode() }

    suspend fun qrcodePay(parameters: Map<String, String>) =
        safeCall { service.qrCodePay(parameters) }

    suspend fun pollQueryPayStatus(orderNo: String) = safeCall {
        service.queryPay(orderNo)
    }

    suspend fun scanUser(authCode: String) = safeCall {
        service.scanUser(authCode)
    }

    suspend fun scanStore(parameters: Map<String, String>) = safeCall {
        service.scanStore(parameters)
    }

    /**
     * Backed by service.queryPreOrder, with the order number passed as given.
     */
    suspend fun requestPrePayment(orderNo: String) = safeCall {
        service.queryPreOrder(orderNo)
    }

    /**
     * Backed by service.verifyPayPwd, with the map passed as given.
     */
    suspend fun vfPayPwd(parameters: Map<String, String>) = safeCall {
        service.verifyPayPwd(parameters)
    }

    suspend fun requestQueryPwd() = safeCall {
        service.queryPasswordStatus()
    }

    // The t query value is the current time, so each call has its own URL.
    suspend fun requestGasoCards() = safeCall { service.requestGasoCards(System.currentTimeMillis()) }

    suspend fun requestGasoCard(card: RequestCard) = safeCall {
        service.queryGasCard(card)
    }

    /**
     * Backed by service.listBanks, and no arguments are sent.
     */
    suspend fun requestWallet() = safeCall { service.listBanks() }

    suspend fun requestRecharge(card: RequestRecharge) = safeCall {
        service.rechargeGasCard(card)
    }

    /**
     * Backed by service.processTrade, while requestCheck sends the same kind of map to checkTrade.
     */
    suspend fun requestPayment(parameters: Map<String, String>) = safeCall {
        service.processTrade(parameters)
    }

    suspend fun requestCheck(parameters: Map<String, String>) =
        safeCall { service.checkTrade(parameters) }


}
