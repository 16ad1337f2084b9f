/*
 * Exposes card, bill, refund, repeal and payment requests as Flows of ApiResult, one method per
 * ApiService call. Each method hands its service call to requestFlow as a lambda and returns the
 * resulting Flow. The class keeps no state between calls, and parameter maps go to the service
 * unchanged.
 */
package app.data.repository

import app.common.requestFlow
import app.common2.ApiResult
import app.net.api.*
import com.tortania.pay.db.CardBill
import com.tortania.pay.db.KPResult
import com.tortania.pay.db.MemberCard
import com.tortania.pay.db.RePealInfo
import com.tortania.pay.db.RefundDetail
import kotlinx.coroutines.flow.Flow

class CardRepository(private val service: ApiService) {

    suspend fun bill(params: Map<String, String>): Flow<ApiResult<KPResult<List<CardBill>>>> =
        requestFlow { service.getBillList(params) }

    /**
     * Returns the same type as bill, but calls the merchant bill method instead.
     */
    suspend fun bsBill(params: Map<String, String>): Flow<ApiResult<KPResult<List<CardBill>>>> =
        requestFlow { service.getMerchantBillList(params) }

    suspend fun cardRefund(params: Map<String, String>): Flow<ApiResult<KPResult<String>>> =
        requestFlow { service.cardRefund(params) }

    suspend fun getCard(params: Map<String, String>): Flow<ApiResult<KPResult<MemberCard>>> =
        requestFlow { service.getCard(params) }

    suspend fun getCardList(params: Map<String, String>): Flow<ApiResult<KPResult<List<MemberCard>>>> =
        requestFlow { service.getCardList(params) }

    suspend fun orderRefund(params: Map<String, String>): Flow<ApiResult<KPResult<String>>> =
        requestFlow { service.orderRefund(params) }

    /**
     * pay and payConfirm call payPrepay and confirmPrepay; nothing here links the two calls or
     * carries data between them.
     */
    suspend fun pay(params: Map<String, String>): Flow<ApiResult<KPResult<String>>> =
        requestFlow { service.payPrepay(params) }

    suspend fun payConfirm(params: Map<String, String>): Flow<ApiResult<KPResult<String>>> =
        requestFlow { service.confirmPrepay(params) }

    /**
     * Unlike the other methods, this takes a URL and returns the raw response string rather than a
     * KPResult wrapper.
     */
    suspend fun paySMSCode(url: String): Flow<ApiResult<String>> =
        requestFlow { service.fetchRawString(url) }

    suspend fun refundList(params: Map<String, String>): Flow<ApiResult<KPResult<List<RefundDetail>>>> =
        requestFlow { service.getRefundDetailList(params) }

    suspend fun repealList(params: Map<String, String>): Flow<ApiResult<KPResult<List<RePealInfo>>>> =
        requestFlow { service.getRepealDetailList(params) }
}
