package com.tortania.pay.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.common2.ApiResult
import app.data.repository.WalletRepository
import app.settings.prefs.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Each method passes the request map unchanged to the repository and returns its flow, moved
 * upstream onto Dispatchers.IO by flowOn, while the collector keeps its own context. Most methods
 * prepend ApiResult.Loading with onStart, so a collector sees Loading first, before any result.
 * Because onStart sits before flowOn, that emission also runs on IO, and it repeats on every new
 * collection of the returned flow. wallet, queryTransDetail, refreshQrcode and fetchNotify never emit
 * Loading, so collectors of those get results only and a loading state keyed on ApiResult.Loading
 * will not show for them. Adding or removing onStart on a method changes what its collectors see
 * first. Moving onStart after flowOn would run it in the collector's context instead.
 */
class WalletViewModel (
    private val repository: WalletRepository,
    private val prefs: AppSettings
)
    : ViewModel() {

    /*
    ** - 升级钱包 -> Flow<ApiResult<KPResult<UpgradeWallet>>>
    */
    suspend fun upgradeWallet(body: Map<String, String>) = repository.upgradeWallet(body)
        .onStart { emit(ApiResult.Loading) }
        .flowOn(Dispatchers.IO)

    /*
    ** - 绑定银行卡 -> Map<String, String> -> Flow<ApiResult<KPResult<Map<String, String>>>>
    */
    suspend fun bindCard(body: Map<String, String>) = repository.bindCard(body)
        .onStart { emit(ApiResult.Loading) }
        .flowOn(Dispatchers.IO)

    /*
    ** - 解绑银行卡 -> Map<String, String> -> Flow<ApiResult<KPResult<Map<String, String>>>>
    */
    suspend fun unbindCard(body: Map<String, String>) = repository.unbindCard(body)
        .onStart { emit(ApiResult.Loading) }
        .flowOn(Dispatchers.IO)

    /*
    ** - 查询银行卡列表 -> BankList -> Flow<ApiResult<KPResult<BankList>>>
    */
    suspend fun queryBindList(body: Map<String, String>) = repository.queryBindList(body)
        .onStart { emit(ApiResult.Loading) }
        .flowOn(Dispatchers.IO)

    /*
    ** - 查询钱包 -> Wallet -> Flow<ApiResult<KPResult<Wallet>>>
    */
    suspend fun wallet(body: Map<String, String>) = repository.wallet(body)
        .flowOn(Dispatchers.IO)

    /*
    ** - 按ID查询钱包 -> Map<String, String> -> Flow<ApiResult<KPResult<Map<String, String>>>>
    */
    suspend fun walletById(body: Map<String, String>) = repository.walletById(body)
        .onStart { emit(ApiResult.Loading) }
        .flowOn(Dispatchers.IO)

    /*
    ** - 查询交易明细 -> BankHis -> Flow<ApiResult<KPResult<BankHis>>>
    */
    suspend fun queryTransDetail(body: Map<String, String>) = repository.queryTransDetail(body)
        .flowOn(Dispatchers.IO)

    /*
    ** - 支付交易 -> Map<String, String> -> Flow<ApiResult<KPResult<Map<String, String>>>>
    */
    suspend fun tradeForPayment(body: Map<String, String>) = repository.tradeForPayment(body).onStart { emit(ApiResult.Loading) }.flowOn(Dispatchers.IO)

    /*
    ** - 扫码付款 -> Map<String, String> -> Flow<ApiResult<KPResult<Map<String, String>>>>
    */
    suspend fun scanToPayForPocs(body: Map<String, String>) = repository.scanToPayForPocs(body).onStart { emit(ApiResult.Loading) }.flowOn(Dispatchers.IO)

    /*
    ** - 开通免密支付 -> String -> Flow<ApiResult<KPResult<String>>>
    */
    suspend fun openPayWithoutPassword(body: Map<String, String>) = repository.openPayWithoutPassword(body).onStart { emit(ApiResult.Loading) }.flowOn(Dispatchers.IO)

    /*
    ** - 关闭免密支付 -> String -> Flow<ApiResult<KPResult<String>>>
    */
    suspend fun closePayWithoutPassword(body: Map<String, String>) = repository.closePayWithoutPassword(body).onStart { emit(ApiResult.Loading) }.flowOn(Dispatchers.IO)

    /*
    ** - 申请绑卡 -> Map<String, String> -> Flow<ApiResult<KPResult<Map<String, String>>>>
    */
    suspend fun bindCardApply(body: Map<String, String>) = repository.bindCardApply(body).onStart { emit(ApiResult.Loading) }.flowOn(Dispatchers.IO)

    /*
    ** - 查询红包信息 -> RespRedPkt -> Flow<ApiResult<KPResult<RespRedPkt>>>
    */
    suspend fun queryRedPkt(body: Map<String, String>) = repository.queryRedPkt(body).onStart { emit(ApiResult.Loading) }.flowOn(Dispatchers.IO)

    /*
    ** - 请求签名 -> Map<String, String> -> Flow<ApiResult<KPResult<Map<String, String>>>>
    */
    suspend fun requestSignApp(body: Map<String, String>) = repository.requestSignApp(body).onStart { emit(ApiResult.Loading) }.flowOn(Dispatchers.IO)

    /*
    ** - 获取二维码 -> Map<String, String> -> Flow<ApiResult<KPResult<Map<String, String>>>>
    */
    suspend fun qrcode(body: Map<String, String>) = repository.qrcode(body).onStart { emit(ApiResult.Loading) }.flowOn(Dispatchers.IO)

    /*
    ** - 查询支付限额情况 -> Map<String, String> -> Flow<ApiResult<KPResult<Map<String, String>>>>
    */
    suspend fun queryPayLimit(body: Map<String, String>) = repository.queryPayLimit(body).onStart { emit(ApiResult.Loading) }.flowOn(Dispatchers.IO)

    /*
    ** - 刷新二维码 -> Map<String, String> -> Flow<ApiResult<KPResult<Map<String, String>>>>
    */
    suspend fun refreshQrcode(body: Map<String, String>) = repository.refreshQrcode(body).flowOn(Dispatchers.IO)

    /*
    ** - 请求签名确认 -> Map<String, String> -> Flow<ApiResult<KPResult<Map<String, String>>>>
    */
    suspend fun requestSignConfirm(body: Map<String, String>) = repository.requestSignConfirm(body).onStart { emit(ApiResult.Loading) }.flowOn(Dispatchers.IO)

    /*
    ** - 设置支付限额 -> Map<String, String> -> Flow<ApiResult<KPResult<Map<String, String>>>>
    */
    suspend fun setPayLimit(body: Map<String, String>) = repository.setPayLimit(body).onStart { emit(ApiResult.Loading) }.flowOn(Dispatchers.IO)

    /*
    ** - 获取通知 -> WalletNotify -> Flow<ApiResult<KPResult<WalletNotify>>>
    */
    suspend fun fetchNotify(body: Map<String, String>) = repository.notify(body).flowOn(Dispatchers.IO)

    /*
    ** - 注册白名单 -> Map<String, String> -> Flow<ApiResult<KPResult<Map<String, String>>>>
    */
    suspend fun whiteRegister(body: Map<String, String>) = repository.whiteRegister(body).onStart { emit(ApiResult.Loading) }.flowOn(Dispatchers.IO)


}
