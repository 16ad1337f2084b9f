/*
 * Wraps each ApiService call for the wallet, card, QR-code and payment endpoints in requestFlow,
 * so callers receive what requestFlow builds around the service response. Most methods pass the
 * caller's string map straight through. openPayWithoutPassword, tradeForPayment and
 * scanToPayForPocs instead serialize the map to JSON and encrypt it with CardEncryptor. They then
 * send the encrypted payload together with extra headers. The only state is the injected service,
 * so the methods need no call order among themselves.
 */
package app.data.repository

import app.common.CardEncryptor
import app.common.requestFlow
import app.common2.util.log.Logger2
import app.common2.toJson
import app.net.api.*
import com.tortania.pay.db.BankHis
import com.tortania.pay.db.BankList
import com.tortania.pay.db.KPResult
import com.tortania.pay.db.RespRedPkt
import com.tortania.pay.db.UpgradeWallet
import com.tortania.pay.db.Wallet
import com.tortania.pay.db.WalletNotify

/**
 * wallet
 * @property service ApiService
 */
class WalletRepository(private val service: ApiService) {

    /**
     * 用户钱包升级
     */
    suspend fun upgradeWallet(params: Map<String, String>) = requestFlow {
        // The params map goes to the service unchanged; keys and values are the caller's
        // responsibility.
        service.upgradeWallet(params)
    }


    /**
     * 个人敏感实名认证
     */
    suspend fun whiteRegister(params: Map<String, String>) = requestFlow {
        service.registerWhiteWallet(params)
    }

    /**
     * 开通免密支付
     */
    suspend fun openPayWithoutPassword(params: Map<String, String>) = requestFlow {
        // encrypt returns a triple: first and second become headers, third becomes the request
        // body.
        val result = CardEncryptor.INSTANCE.encrypt(params.toJson())
        // Sets the JSON Content-Type explicitly because the body is the encrypted payload, not the
        // original map.
        val headers = mapOf(
            Pair("enc_key", result.first), Pair("enc_md5_data", result.second),
            Pair("Content-Type", "application/json; charset=UTF-8")
        )
        // Only the encrypted third element is sent; the plain params map never reaches the
        // service.
        service.openPayWithoutPassword(result.third, headers)
    }

    /**
     * 关闭免密支付
     */
    suspend fun closePayWithoutPassword(params: Map<String, String>) = requestFlow {
        service.closePayWithoutPassword(params)
    }

    suspend fun notify(params: Map<String, String>) = requestFlow {
        // Passes the map through unchanged, like the other unencrypted calls.
        service.queryPayNotify(params)
    }

    /**
     * 解绑银行卡
     */
    suspend fun unbindCard(params: Map<String, String>) = requestFlow {
        service.unbindWallet(params)
    }

    suspend fun bindCard(params: Map<String, String>) = requestFlow {
        service.bindCard(params)
    }

    suspend fun bindCardApply(params: Map<String, String>) = requestFlow {
        service.bindCardApply(params)
    }

    /**
     * 交易查询
     */
    suspend fun queryTransDetail(params: Map<String, String>) = requestFlow {
        service.queryTransDetail(params)
    }

    suspend fun wallet(params: Map<String, String>) = requestFlow {
        // Uses a different endpoint from walletById, which calls queryWalletDetail with its own
        // params.
        service.queryWalletInfo(params)
    }

    suspend fun walletById(params: Map<String, String>) = requestFlow {
        service.queryWalletDetail(params)
    }

    /**
     * 生成二维码
     */
    suspend fun qrcode(params: Map<String, String>) = requestFlow {
        service.acqQRCode(params)
    }

    /**
     * 刷新二维码
     */
    suspend fun refreshQrcode(params: Map<String, String>) = requestFlow {
        // Calls the refresh endpoint rather than acqQRCode, so callers choose between a new code
        // and a refresh.
        service.refreshQRCode(params)
    }


    /**
     * 申请卡包签约短信
     */
    suspend fun requestSignApp(params: Map<String, String>) = requestFlow {
        service.signApply(params)
    }

    /**
     * 确认签约
     */
    suspend fun requestSignConfirm(params: Map<String, String>) = requestFlow {
        service.signConfirm(params)
    }

    /**
     * 三方一码付收钱码支付
     */
    suspend fun tradeForPayment(params: Map<String, String>) = requestFlow {
        val result = CardEncryptor.INSTANCE.encrypt(params.toJson())
        // Unlike the other two encrypted calls, no Content-Type header is added here.
        val headers = mapOf(
            Pair("enc_key", result.first), Pair("enc_md5_data", result.second)
        )
        // As above, only the encrypted third element is sent as the body.
        service.tradeForPayment(result.third, headers)
    }

    /**
     * 查询绑定卡列表
     */
    suspend fun queryBindList(params: Map<String, String>) = requestFlow {
        service.queryBindCardList(params)
    }

    /**
     * 查询支付限额
     */
    suspend fun queryPayLimit(params: Map<String, String>) = requestFlow {
        service.queryPayLimit(params)
    }

    /**
     * 设置支付限额
     */
    suspend fun setPayLimit(params: Map<String, String>) = requestFlow {
        service.setPayLimit(params)
    }

    /**
     * 查询红包详情
     */
    suspend fun queryRedPkt(params: Map<String, String>) = requestFlow {
        service.queryRedPacket(params)
    }

    /**
     * 无验密订单
     */
    suspend fun scanToPayForPocs(params: Map<String, String>) = requestFlow {
        //扫码支付加密
        Logger2.log(params.keys.joinToString())
        // The log above records only the key names; the values travel only inside the encrypted
        // payload.
        val result = CardEncryptor.INSTANCE.encrypt(params.toJson())
        val headers = mapOf(
            Pair("enc_key", result.first), Pair("enc_md5_data", result.second),
            Pair("Content-Type", "application/json; charset=UTF-8")
        )
        // The order goes to orderPay with the same encryption headers as openPayWithoutPassword.
        service.orderPay(result.third, headers)
    }


}
