/*
 * Exposes card, payment, refund and bill requests from a CardRepository to the UI as cold flows of
 * ApiResult. Every method takes the repository flow, prepends ApiResultLoading with onStart, then
 * applies flowOn(Dispatchers.IO). Because flowOn comes last, both the repository work and the
 * loading emission run on the IO dispatcher, while the collector keeps its own context. Nothing is
 * requested until a caller collects the returned flow, and each new collection runs the request
 * again.
 */
package com.tortania.pay.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.common2.ApiResult
import app.data.repository.CardRepository
import app.pay.core.common.Constant
import com.tortania.pay.db.CardBill
import com.tortania.pay.db.KPResult
import com.tortania.pay.db.MemberCard
import com.tortania.pay.db.RePealInfo
import com.tortania.pay.db.RefundDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Holds no state besides the repository, so the methods are independent and can be called in any
 * order.
 */
class CardViewModel(
    private val repository: CardRepository
) : ViewModel() {


    suspend fun cardList(params: Map<String, String>): Flow<ApiResult<KPResult<List<MemberCard>>>> {
        return repository.getCardList(params).onStart {
            // Runs before the repository flow is collected, so a collector sees loading first,
            // even when that flow then emits nothing or throws.
            emit(ApiResult.ApiResultLoading)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun paySMSCode(url:String): Flow<ApiResult<String>> {
        // Joins BRANCH_URL and url by plain string concatenation, so url must hold only the part
        // after that base, including any separator the base lacks.
        return repository.paySMSCode(Constant.BRANCH_URL+url).onStart {
            emit(ApiResult.ApiResultLoading)
        }.flowOn(Dispatchers.IO)
    }
    suspend fun card(params: Map<String, String>): Flow<ApiResult<KPResult<MemberCard>>> {
        return repository.getCard(params).onStart {
            emit(ApiResult.ApiResultLoading)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun pay(params: Map<String, String>): Flow<ApiResult<KPResult<String>>> {
        return repository.pay(params).onStart {
            emit(ApiResult.ApiResultLoading)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun payConfirm(params: Map<String, String>): Flow<ApiResult<KPResult<String>>> {
        return repository.payConfirm(params).onStart {
            emit(ApiResult.ApiResultLoading)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun cardRefund(params: Map<String, String>): Flow<ApiResult<KPResult<String>>> {
        return repository.cardRefund(params).onStart {
            emit(ApiResult.ApiResultLoading)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun orderRefund(params: Map<String, String>): Flow<ApiResult<KPResult<String>>> {
        return repository.orderRefund(params).onStart {
            emit(ApiResult.ApiResultLoading)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun bill(params: Map<String, String>): Flow<ApiResult<KPResult<List<CardBill>>>> {
        return repository.bill(params).onStart {
            emit(ApiResult.ApiResultLoading)
        }.flowOn(Dispatchers.IO)
    }


    suspend fun bsBill(params: Map<String, String>): Flow<ApiResult<KPResult<List<CardBill>>>> {
        return repository.bsBill(params).onStart {
            emit(ApiResult.ApiResultLoading)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun refundList(params: Map<String, String>): Flow<ApiResult<KPResult<List<RefundDetail>>>> {
        return repository.refundList(params).onStart {
            emit(ApiResult.ApiResultLoading)
        }.flowOn(Dispatchers.IO)
    }
    suspend fun repealList(params: Map<String, String>): Flow<ApiResult<KPResult<List<RePealInfo>>>> {
        return repository.repealList(params).onStart {
            emit(ApiResult.ApiResultLoading)
        }.flowOn(Dispatchers.IO)
    }
}
