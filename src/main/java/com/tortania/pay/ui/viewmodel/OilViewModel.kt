/*
 * Exposes the repository's station, invoice and order requests to the UI as flows of
 * ApiResult-wrapped KPResult values. Each method hands its RequestGasolene to the matching
 * OilRepository call and returns that flow. Most calls first emit ApiResult.Loading and move the
 * upstream work onto Dispatchers.IO. Nothing runs until the caller collects the returned flow. The
 * view model keeps no state between calls.
 */
package com.tortania.pay.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.common2.ApiResult
import app.data.repository.OilRepository
import com.tortania.pay.db.KPResult
import com.tortania.pay.db.MainGass
import com.tortania.pay.db.PreOrder
import com.tortania.pay.db.PreOrderQuery
import com.tortania.pay.db.RequestGasolene
import com.tortania.pay.db.ResponseGasolene
import com.tortania.pay.db.ResponseInvoIce
import com.tortania.pay.db.ResponseOilInfoList
import com.tortania.pay.db.ResponseOrderList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * The repository is the only dependency, so every result depends on what OilRepository's flows
 * emit.
 */
class OilViewModel(private val repository: OilRepository) : ViewModel() {
    /**
     * Returns the repository flow unchanged: there is no Loading emission and no dispatcher
     * switch, so the work runs in the collector's context.
     */
    suspend fun allStationList(gasolene: RequestGasolene): Flow<ApiResult<KPResult<MainGass>>> =
        repository.allStationList(gasolene)

    /**
     * Because onStart sits upstream of flowOn, the Loading value is also emitted on IO, and
     * collectors see it before any repository result.
     */
    suspend fun gasStationInfo(gasolene: RequestGasolene): Flow<ApiResult<KPResult<ResponseOilInfoList>>> =
        repository.gasStationInfo(gasolene)
            .onStart { emit(ApiResult.Loading) }
            .flowOn(Dispatchers.IO)

    /**
     * Moves the work onto IO like the others, but emits no Loading first, so the collector's first
     * value is the repository's own.
     */
    suspend fun gasStationList(gasolene: RequestGasolene): Flow<ApiResult<KPResult<ResponseGasolene>>> =
        repository.gasStationList(gasolene)
            .flowOn(Dispatchers.IO)


    /**
     * Takes no request and, like allStationList, passes the repository flow through without
     * Loading or flowOn.
     */
    suspend fun secretCode(): Flow<ApiResult<KPResult<Map<String, String>>>> =
        repository.getSecretCode()


    /**
     * This invoice method and the order methods below share the same Loading-then-IO pattern as
     * gasStationInfo.
     */
    suspend fun invoIceCreate(gasolene: RequestGasolene): Flow<ApiResult<KPResult<String>>> =
        repository.invoIceCreate(gasolene)
            .onStart { emit(ApiResult.Loading) }
            .flowOn(Dispatchers.IO)

    suspend fun invoIceDel(gasolene: RequestGasolene): Flow<ApiResult<KPResult<String>>> =
        repository.invoIceDel(gasolene)
            .onStart { emit(ApiResult.Loading) }
            .flowOn(Dispatchers.IO)

    suspend fun invoIceList(gasolene: RequestGasolene): Flow<ApiResult<KPResult<ResponseInvoIce>>> =
        repository.invoIceList(gasolene)
            .onStart { emit(ApiResult.Loading) }
            .flowOn(Dispatchers.IO)

    suspend fun invoIceSave(gasolene: RequestGasolene): Flow<ApiResult<KPResult<String>>> =
        repository.invoIceSave(gasolene)
            .onStart { emit(ApiResult.Loading) }
            .flowOn(Dispatchers.IO)

    suspend fun orderSearch(gasolene: RequestGasolene): Flow<ApiResult<KPResult<ResponseOrderList>>> =
        repository.orderSearch(gasolene)
            .onStart { emit(ApiResult.Loading) }
            .flowOn(Dispatchers.IO)
    suspend fun preOrderCreate(gasolene: RequestGasolene): Flow<ApiResult<KPResult<PreOrder>>> =
        repository.preOrderCreate(gasolene)
            .onStart { emit(ApiResult.Loading) }
            .flowOn(Dispatchers.IO)
    suspend fun preOrderSearch(gasolene: RequestGasolene): Flow<ApiResult<KPResult<PreOrderQuery>>> =
        repository.preOrderSearch(gasolene)
            .onStart { emit(ApiResult.Loading) }
            .flowOn(Dispatchers.IO)
}
