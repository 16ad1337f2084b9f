/*
 * Exposes the station, invoice and order endpoints of ApiService to callers as flows. Each method
 * hands apiFlow a lambda that calls exactly one service endpoint and returns the resulting Flow of
 * ApiResult wrapping a KPResult payload. When the request actually runs, and how failures surface,
 * are therefore decided by apiFlow, not here. The repository keeps no state besides the injected
 * service, so the methods can be called in any order.
 */
package app.data.repository

import app.common.apiFlow
import app.common2.ApiResult
import app.net.api.*
import com.tortania.pay.db.KPResult
import com.tortania.pay.db.MainGass
import com.tortania.pay.db.PreOrder
import com.tortania.pay.db.PreOrderQuery
import com.tortania.pay.db.RequestGasolene
import com.tortania.pay.db.ResponseGasolene
import com.tortania.pay.db.ResponseInvoIce
import com.tortania.pay.db.ResponseOilInfoList
import com.tortania.pay.db.ResponseOrderList
import kotlinx.coroutines.flow.Flow

/**
 * Every method except getSecretCode takes the same RequestGasolene type and forwards it unchanged.
 * The invoice delete, save and create calls return only a KPResult of String rather than a typed
 * model.
 */
class OilRepository(private val service: ApiService) {

    // 全部加油站
    suspend fun allStationList(request: RequestGasolene): Flow<ApiResult<KPResult<MainGass>>> =
        apiFlow { service.getAllGasStations(request) }

    // 加油站查询
    suspend fun gasStationList(request: RequestGasolene): Flow<ApiResult<KPResult<ResponseGasolene>>> =
        apiFlow { service.getGasStationList(request) }

    // 加油站详细信息
    suspend fun gasStationInfo(request: RequestGasolene): Flow<ApiResult<KPResult<ResponseOilInfoList>>> =
        apiFlow { service.getStationInfo(request) }

    // 发票信息
    suspend fun invoIceList(request: RequestGasolene): Flow<ApiResult<KPResult<ResponseInvoIce>>> =
        apiFlow { service.listInvoices(request) }

    // 订单查询
    suspend fun preOrderSearch(request: RequestGasolene): Flow<ApiResult<KPResult<PreOrderQuery>>> =
        apiFlow { service.searchPreOrders(request) }

    // 发票删除
    suspend fun invoIceDel(request: RequestGasolene): Flow<ApiResult<KPResult<String>>> =
        apiFlow { service.deleteInvoice(request) }

    // 发票编辑保存
    suspend fun invoIceSave(request: RequestGasolene): Flow<ApiResult<KPResult<String>>> =
        apiFlow { service.saveInvoice(request) }

    // 发票新增
    suspend fun invoIceCreate(request: RequestGasolene): Flow<ApiResult<KPResult<String>>> =
        apiFlow { service.createInvoice(request) }

    // 加油订单查询
    suspend fun orderSearch(request: RequestGasolene): Flow<ApiResult<KPResult<ResponseOrderList>>> =
        apiFlow { service.searchOrders(request) }

    // 获取密钥
    suspend fun getSecretCode(): Flow<ApiResult<KPResult<Map<String, String>>>> =
        apiFlow { service.getSecretCode() }

    // 前置加油订单生成
    suspend fun preOrderCreate(request: RequestGasolene): Flow<ApiResult<KPResult<PreOrder>>> =
        apiFlow { service.createPreOrder(request) }
}
