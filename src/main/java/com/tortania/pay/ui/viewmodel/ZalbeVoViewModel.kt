/*
 * Passes wallet and recharge-history queries from the UI to the repository, each returning a
 * result flow whose upstream runs on the IO dispatcher; only the history flow starts with Loading.
 */
package com.tortania.pay.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.common2.ApiResult
import app.data.repository.ZalbeVoRepository
import com.tortania.pay.db.CardWallet
import com.tortania.pay.db.HardRechagrHistorys
import com.tortania.pay.db.KPResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class ZalbeVoViewModel(private val repository: ZalbeVoRepository) : ViewModel() {
    /**
     * Unlike rechargeHistory, no Loading is prepended, so the first value collectors see comes
     * from the repository.
     */
    suspend fun cardList(data: Map<String, String>): Flow<ApiResult<KPResult<CardWallet>>> = repository.queryWallet(data).flowOn(Dispatchers.IO)

    /**
     * onStart sits before flowOn, so the Loading emission also runs on IO and reaches collectors
     * before any repository value.
     */
    suspend fun rechargeHistory(data: Map<String, String>): Flow<ApiResult<KPResult<HardRechagrHistorys>>> = repository.queryRechageHistory(data).onStart {
        emit(ApiResult.ApiResultLoading)
    }.flowOn(Dispatchers.IO)
}
