/*
 * Wraps payment repository requests as flows for the UI layer, with one method per request. Most
 * methods take the repository's flow and prepend an ApiResult.Loading item with onStart. Every
 * method then moves upstream work to Dispatchers.IO with flowOn. Nothing runs until a caller
 * collects the returned flow.
 */
package com.tortania.pay.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.common2.ApiResult
import app.data.repository.PaymentRepository
import app.settings.prefs.AppSettings
import com.tortania.pay.db.Bank
import com.tortania.pay.db.Card
import com.tortania.pay.db.CardInfo
import com.tortania.pay.db.KPResult
import com.tortania.pay.db.PayResult
import com.tortania.pay.db.PayTypeN
import com.tortania.pay.db.QueryPwd
import com.tortania.pay.db.RequestCard
import com.tortania.pay.db.RequestRecharge
import com.tortania.pay.db.ResponsePayBase
import com.tortania.pay.db.ResponsePayBaseStr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import androidx.annotation.NonNull as a

/**
 * Holds no mutable state of its own, so methods may be called in any order and any number of
 * times.
 */
class PaymentViewModel(
    private val repository: PaymentRepository,
    private val prefs: AppSettings
) : ViewModel() {

    suspend fun wallets(): Flow<ApiResult<KPResult<List<Bank>>>> {
        // onStart runs before the repository flow is collected, so a collector always sees Loading
        // first, followed by whatever the repository emits.
        return repository.requestWallet().onStart {
            emit(ApiResult.Loading)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun recharge(recharge: RequestRecharge): Flow<ApiResult<KPResult<String>>> {
        return repository.requestRecharge(recharge).onStart {
            emit(ApiResult.Loading)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike the Loading-prefixed methods, this flow has no onStart, so the first item a collector
     * gets comes straight from the repository.
     */
    suspend fun cards(): Flow<ApiResult<KPResult<List<Card>>>> {
        return repository.requestGasoCards().flowOn(Dispatchers.IO)
    }

    /**
     * Like cards, this method emits no Loading item, so any progress state must be handled by the
     * caller.
     */
    suspend fun card(card: RequestCard): Flow<ApiResult<KPResult<CardInfo>>> {
        return repository.requestGasoCard(card).flowOn(Dispatchers.IO)
    }

    suspend fun bsCode(map: Map<String, String>): Flow<ApiResult<KPResult<String>>> {
        return repository.bsCode(map).onStart {
            emit(ApiResult.Loading)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Its result is a ResponsePayBase holding a string map, whereas most sibling methods return a
     * KPResult.
     */
    suspend fun prepayment(orderNo: String):
            Flow<ApiResult<ResponsePayBase<Map<String, String>>>> {
        return repository.requestPrePayment(orderNo).onStart {
            emit(ApiResult.Loading)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun queryPWD(): Flow<ApiResult<KPResult<QueryPwd>>> {
        return repository.requestQueryPwd().onStart {
            emit(ApiResult.Loading)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The flow yields ResponsePayBaseStr directly rather than a generic wrapper.
     */
    suspend fun payment(map: Map<String, String>): Flow<ApiResult<ResponsePayBaseStr>> {
        return repository.requestPayment(map).onStart {
            emit(ApiResult.Loading)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun check(map: Map<String, String>): Flow<ApiResult<ResponsePayBase<String>>> {
        return repository.requestCheck(map).onStart {
            emit(ApiResult.Loading)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Loading is emitted once, when collection starts, not before each repository emission, so
     * repeated polling results follow a single Loading.
     */
    suspend fun pollQueryPayStatus(orderNo: String): Flow<ApiResult<KPResult<Map<String, String>>>> {
        return repository.pollQueryPayStatus(orderNo).onStart {
            emit(ApiResult.Loading)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun pollQueryStore(orderNo: String): Flow<ApiResult<KPResult<PayResult>>> {
        return repository.pollQueryStore(orderNo).onStart {
            emit(ApiResult.Loading)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun dcepPull(@a map: Map<String, String>): Flow<ApiResult<KPResult<String>>> {
        return repository.dcepPull(map).onStart {
            emit(ApiResult.Loading)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun qrcodePay(map: Map<String, String>): Flow<ApiResult<KPResult<Map<String, String>>>> {
        return repository.qrcodePay(map).onStart {
            emit(ApiResult.Loading)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun qrcodeUser(): Flow<ApiResult<KPResult<String>>> {
        return repository.qrcodeUser().onStart {
            emit(ApiResult.Loading)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The argument is a single string passed through unchanged, while the other request methods
     * take maps.
     */
    suspend fun scanUser(mapUser: String): Flow<ApiResult<KPResult<PayTypeN>>> {
        return repository.scanUser(mapUser).onStart {
            emit(ApiResult.Loading)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun scanStore(mapStore: Map<String, String>): Flow<ApiResult<KPResult<Map<String, String>>>> {
        return repository.scanStore(mapStore).onStart {
            emit(ApiResult.Loading)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun vfPayPwd(map: Map<String, String>): Flow<ApiResult<KPResult<String>>> {
        return repository.vfPayPwd(map).onStart {
            emit(ApiResult.Loading)
        }.flowOn(Dispatchers.IO)
    }
}
