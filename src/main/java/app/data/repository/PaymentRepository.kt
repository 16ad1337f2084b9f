package app.data.repository

import app.common.safeCall
import app.net.api.ApiService
import com.tortania.pay.db.RequestCard
import com.tortania.pay.db.RequestRecharge

/**
 * Every method passes its arguments unchanged to one ApiService call and wraps that call in
 * safeCall, so each result type is whatever safeCall yields for it.
 */
class PaymentRepository(  private val service:ApiService) {

    /**
     * Backed by service.pullPush; the names differ, so search for pullPush when tracing this call.
     */
    suspend fun dcepPull(parameters: Map<String, String>) =
        safeCall{service.pullPush(parameters)}

    /**
     * Backed by service.reveiceCode, spelled as the service declares it.
     */
    suspend fun bsCode(parameters: Map<String, String>) =
        safeCall{service.reveiceCode(parameters)}

    suspend fun pollQueryStore(orderNo: String) =
        safeCall{service.pollQueryStore(orderNo)}

    /**
     * Backed by service.qercodeUser, spelled as the service declares it.
     */
    suspend fun qrcodeUser() = safeCall { service.qercodeUser() }

    suspend fun qrcodePay(parameters: Map<String, String>) =
        safeCall { service.qrcodePay(parameters) }

    suspend fun pollQueryPayStatus(orderNo: String) = safeCall {
        service.pollQueryPayStatus(orderNo)
    }

    suspend fun scanUser(authCode: String) = safeCall {
        service.scanUser(authCode)
    }

    suspend fun scanStore(parameters: Map<String, String>) = safeCall {
        service.scanStore(parameters)
    }

    suspend fun requestPrePayment(orderNo: String) = safeCall {
        service.requestPrePayment(orderNo)
    }

    suspend fun vfPayPwd(parameters: Map<String, String>) = safeCall {
        service.vfPayPwd(parameters)
    }

    suspend fun requestQueryPwd() = safeCall {
        service.requestQueryPwd()
    }

    // Relies on the service's default argument.
    suspend fun requestGasoCards() = safeCall { service.requestGasoCards() }

    suspend fun requestGasoCard(card: RequestCard) = safeCall {
        service.requestGasoCard(card)
    }

    suspend fun requestWallet() = safeCall { service.requestWallet() }

    suspend fun requestRecharge(card: RequestRecharge) = safeCall {
        service.requestRecharge(card)
    }

    suspend fun requestPayment(parameters: Map<String, String>) = safeCall {
        service.requestPayment(parameters)
    }

    suspend fun requestCheck(parameters: Map<String, String>) =
        safeCall { service.requestCheck(parameters) }


}
