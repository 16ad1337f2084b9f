/*
 * Drives a hardware wallet card over NFC through TYeCNYSdkImpl and relays the card's APDU
 * exchanges through a backend. Each public operation checks NFC, registers a listener on the SDK's
 * NFC interface, and reads wallet info from the tapped card in parseCard. It then runs chained
 * rounds: SDK or card output goes through parseApduResponse, its APDURespData goes to getApduList,
 * which posts it to the server for the next command list, and operateCmd sends that list to the
 * card. openWallet runs three such rounds and recharge four. Every step needs Code 0, otherwise
 * the chain stops and failure gets a message. The channel is closed after a successful operation
 * and when the activity is destroyed.
 */
package com.tortania.pay.tools

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.common.PayException
import app.net.api.ApiService
import app.input.ToastUtil
import app.util.DateUtils
import app.lib.codec.hex.bytesToHexString
import app.common2.tools.JsonFactory
import app.common2.util.log.logi as console
import app.common2.toJson
import devtools.log.writer.LogWriter
import com.fenleren.webviewjsbridge.entity.ResponseForJs
import com.tortania.pay.db.HardNFCCard
import com.tortania.pay.db.HardNFCCardOepn
import com.cylalix.ecny.api.TYeCNYSdkImpl
import org.json.JSONException
import org.json.JSONObject
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * The activity supplies the SDK instance, the lifecycle used for cleanup, and the UI thread used
 * to post callbacks back from worker threads.
 */
class ZalbeVoNFC(private val activity: FragmentActivity) : LifecycleObserver {

    /**
     * Every NFC, card and wallet command in this class goes through this single SDK instance
     * obtained with the activity.
     */
    private var sdk: TYeCNYSdkImpl = TYeCNYSdkImpl.getInstance(activity)

    init {
        // When jsNFCInterface is null, both init and the lifecycle observer registration are
        // skipped, so closeNfcChannel is not hooked to ON_DESTROY.
        sdk.jsNFCInterface?.let {
            it.init(activity)
            activity.lifecycle.addObserver(this)
        }
    }

    /**
     * Besides running at ON_DESTROY, this is called directly after a card read or a successful
     * operation, so it can run more than once per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun closeNfcChannel() {
        console("closeNfcChannel")
        LogWriter.writeLog("closeNfcChannel")
        // The channel is closed whether or not the activity is finishing or destroyed.
        sdk.jsNFCInterface.closeChannel()
    }

    /** 检查NFC是否可用，不可用时抛出异常 */
    fun checkNfc() {
        // checkNfc returns -1 when the device has no NFC and 0 when NFC is switched off. Any other
        // value returns normally, so callers proceed only past this point.
        when (sdk.jsNFCInterface.checkNfc()) {
            -1 -> throw PayException("设备无NFC功能")
            0 -> throw PayException("设备NFC开关未开启")
        }
    }

    /** 注册卡监听，读取卡信息 */
    fun registerCardListener(func: (HardNFCCard?) -> Unit) {
        // Same availability check as checkNfc, but it shows a toast and returns instead of
        // throwing, so func is never called when NFC is unavailable.
        when (sdk.jsNFCInterface.checkNfc()) {
            -1 -> {
                ToastUtil.showLong("设备无NFC功能")
                return
            }
            0 -> {
                ToastUtil.showLong("设备NFC开关未开启")
                return
            }
        }
        // The SDK hands the listener a JSON string. The card is parsed, its status logged and the
        // channel closed before func runs. A PayException or JSONException is only logged, so func
        // is not invoked and the caller gets no failure signal.
        sdk.jsNFCInterface.registerNfcListener("") {
            try {
                val card = parseCard(it)
                showCardStatus(card)
                closeNfcChannel()
                func.invoke(card)
            } catch (e: PayException) {
                console("ErrorException")
                LogWriter.writeLog(e.message.toString())
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads the listener JSON's Code as a string and requires exactly "0"; a missing Code gives ""
     * from optString and throws. Malformed JSON throws JSONException. It then asks the SDK for
     * wallet info on the nfc channel and decodes the string form of its Data as HardNFCCard. The
     * result is null when that decode yields null.
     */
    private fun parseCard(responseString: String): HardNFCCard? {
        val jsonObject = JSONObject(responseString)
        val code = jsonObject.optString("Code")
        if (code != "0") {
            throw PayException("NFC连接异常")
        } else {
            val data = sdk.GetWalletInfoCmd("{\"Channel\":\"nfc\"}")
            val response = JsonFactory.moshi
                .adapter<ResponseForJs>(WalletInfoResponseType().type)
                .fromJson(data)
            // A null decode or a nonzero Code throws PayException carrying the SDK message, which
            // itself may be null.
            if (response == null || response.Code != 0) {
                throw PayException(response?.Message)
            }
            return JsonFactory.moshi
                .adapter<HardNFCCard>(HardNFCCardType().type)
                .fromJson(response.Data.toString())
        }
    }

    /** 硬件钱包开立 */
    fun openWallet(
        phone: String,//用户手机号
        veriCode: String,//验证码
        parentWalletId: String,//一级钱包id
        walletName: String = "KP" + Random.nextInt(999999),
        begin: () -> Unit,
        success: (String) -> Unit,
        failure: (String) -> Unit = { getActivityRef().runOnUiThread { ToastUtil.showLong(it) } }
    ) {
        // NFC unavailability only toasts and returns, with neither begin nor failure called. The
        // default walletName is "KP" plus Random.nextInt(999999), a value from 0 to 999998 with no
        // padding, e.g. "KP42". The default failure posts a toast to the UI thread.
        when (sdk.jsNFCInterface.checkNfc()) {
            -1 -> {
                ToastUtil.showLong("设备无NFC功能")
                return
            }
            0 -> {
                ToastUtil.showLong("设备NFC开关未开启")
                return
            }
        }
        // begin is posted to the UI thread, then the work moves to a new thread because parseCard,
        // the SDK commands and getApduList's synchronous execute() all block.
        sdk.jsNFCInterface.registerNfcListener("") {
            getActivityRef().runOnUiThread { begin() }

            thread {
                try {
                    val cardInfo = parseCard(it)
                    // parseCard returns null only when the wallet Data decodes to null; other
                    // problems throw and reach the catches below.
                    if (cardInfo == null) {
                        failure.invoke("NFC连接异常")
                        return@thread
                    }
                    showCardStatus(cardInfo)

                    console("write1 - $cardInfo")
                    LogWriter.writeLog("write1 - $cardInfo")

                    // Builds the init parameters from the card SEID, the parent wallet id and a
                    // compact-pattern timestamp. The wallet name is sent as the hex of its UTF-8
                    // bytes, e.g. "KP1" becomes the bytes 4B 50 31.
                    val params = HardNFCCardOepn(
                        "nfc",
                        parentWalletId, //一级钱包id
                        cardInfo?.SEID.toString(),
                        "01", "01", "01",
                        "000010000000",
                        walletName.toByteArray().bytesToHexString(), //钱包名称（要转Hex编码）
                        DateUtils.format2(DateUtils.compactPattern) //当前时间戳
                    )
                    console("开立初始化入参:$params")
                    LogWriter.writeLog("开立初始化入参:$params")
                    // First round: the init output's APDURespData is sent to backend path
                    // "openWallet" with phone and veriCode, and the returned commands go to the
                    // card.
                    val json1 = sdk.OpenCardInitCmd(params.toJson())
                    console("开立初始化出参:$json1")
                    LogWriter.writeLog("开立初始化出参:$json1")
                    val adapter = JsonFactory.moshi
                        .adapter<ResponseForJs>(OpenCardInitResponseType().type)

                    // Inside run, this is the decoded response or null. A null response falls to
                    // failure with the message " null", since the template prints null.
                    adapter.fromJson(json1).run {
                        if (this?.Code == 0) {
                            // parseApduResponse decodes json1 again and would throw on a nonzero
                            // Code, but Code 0 is already confirmed here.
                            val data1 = parseApduResponse(json1)
                            val apduList =
                                getApduList(data1, "openWallet", phone, veriCode)
                            val json2 = operateCmd(apduList)
                            val adapter1 = JsonFactory.moshi
                                .adapter<ResponseForJs>(OpenWalletResponseType().type)
                            // Second round: the card's response is sent to "openCompleted" with
                            // the parent wallet id, the card HDWltId (empty string when null) and
                            // walletName.
                            adapter1.fromJson(json2).run {
                                if (this?.Code == 0) {
                                    val data2 = parseApduResponse(json2)
                                    val apduList1 = getApduList(
                                        data2, "openCompleted", phone, veriCode,
                                        parentWalletId, cardInfo?.HDWltId ?: "",
                                        walletName
                                    )
                                    val json3 = operateCmd(apduList1)
                                    val adapter2 = JsonFactory.moshi
                                        .adapter<ResponseForJs>(OpenCompletedResponseType().type)

                                    adapter2.fromJson(json3).run {
                                        // Only full success closes the channel and posts success
                                        // with the SEID on the UI thread. The failure calls in
                                        // this chain run on the worker thread, so a custom failure
                                        // must switch threads itself if it touches views.
                                        if (this?.Code == 0) {
                                            closeNfcChannel()
                                            getActivityRef().runOnUiThread {
                                                success(cardInfo?.SEID ?: "") // 返回卡id
                                            }
                                        } else {
                                            failure.invoke("通用指令透操作失败! ${this?.Message}")
                                        }
                                    }
                                } else {
                                    failure.invoke(" ${this?.Message}")
                                }
                            }
                        } else {
                            failure.invoke(" ${this?.Message}")
                        }
                    }
                } catch (e: PayException) {
                    // Any exception in the chain reaches failure with its message, including the
                    // PayException from getApduList's HTTP checks. The three catches differ only
                    // in logging.
                    console("ErrorException")
                    LogWriter.writeLog(e.message.toString())
                    e.printStackTrace()
                    failure(e.message.toString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                    failure(e.message.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    failure(e.message.toString())
                }
            }
        }
    }

    /** 硬件钱包充值 */
    fun recharge(
        amount: Int, phone: String, veriCode: String,
        begin: () -> Unit,
        success: () -> Unit,
        failure: (String) -> Unit
    ) {
        // Same check as in openWallet: when NFC is unavailable, recharge only toasts, and begin,
        // success and failure are not called.
        when (sdk.jsNFCInterface.checkNfc()) {
            -1 -> {
                ToastUtil.showLong("设备无NFC功能")
                return
            }
            0 -> {
                ToastUtil.showLong("设备NFC开关未开启")
                return
            }
        }
        // begin is posted to the UI thread, and the blocking card, SDK and network work runs on a
        // new thread.
        sdk.jsNFCInterface.registerNfcListener("") {
            getActivityRef().runOnUiThread { begin() }
            thread {
                try {
                    val cardInfo = parseCard(it)
                    // Unlike openWallet, a null card is not rejected. showCardStatus then logs an
                    // unknown status, and ParentWltId goes into the parameters as null.
                    showCardStatus(cardInfo)
                    // The amount becomes lowercase hex, right-aligned in 12 characters with spaces
                    // turned into zeros. For example, 1000 gives "3e8", which becomes
                    // "0000000003e8". A negative amount gives eight two's-complement digits, so -1
                    // becomes "0000ffffffff".
                    val hexString = String.format("%12s", Integer.toHexString(amount))
                        .replace(Regex(" "), "0")
                    val params = mapOf(
                        "Channel" to "nfc",
                        "TradeAmt" to hexString, // 交易金额（16进制，右对齐，空白补0）
                        "ParentWltId" to cardInfo?.ParentWltId,
                        "PswdFreeFlg" to "01",
                        "TradeType" to "1",
                        "TimeStamp" to DateUtils.format2(DateUtils.compactPattern),
                    ).toJson()
                    console("cmd:$params")
                    LogWriter.writeLog("cmd:$params")
                    // First step: ChargeInOutCmd's APDURespData is sent to "rechargeInit", and the
                    // returned commands go to the card.
                    val json1 = sdk.ChargeInOutCmd(params)
                    val adapter = JsonFactory.moshi
                        .adapter<ResponseForJs>(RechargeCmdResponseType().type)
                    adapter.fromJson(json1).run {
                        if (this?.Code == 0) {
                            val apduList =
                                getApduList(parseApduResponse(json1), "rechargeInit", phone, veriCode)
                            val json2 = operateCmd(apduList)
                            val adapter1 = JsonFactory.moshi
                                .adapter<ResponseForJs>(RechargeInitResponseType().type)

                            // Second round: the card's response is sent to "rechargeWallet" for
                            // the next command list.
                            adapter1.fromJson(json2).run {
                                if (this?.Code == 0) {
                                    val apduList1 = getApduList(
                                        parseApduResponse(json2),
                                        "rechargeWallet",
                                        phone,
                                        veriCode
                                    )
                                    val json3 = operateCmd(apduList1)
                                    val adapter2 = JsonFactory.moshi
                                        .adapter<ResponseForJs>(RechargeWalletResponseType().type)
                                    // Third round: the response goes to "rechargeCompleted" with
                                    // the card HDWltId and the amount as a decimal string, e.g.
                                    // "1000", while the card command received hex.
                                    adapter2.fromJson(json3).run {
                                        if (this?.Code == 0) {
                                            val apduList2 = getApduList(
                                                parseApduResponse(json3),
                                                "rechargeCompleted",
                                                phone,
                                                veriCode,
                                                "",
                                                cardInfo?.HDWltId ?: "",
                                                "",
                                                amount.toString()
                                            )
                                            val json4 = operateCmd(apduList2)
                                            val adapter3 =
                                                JsonFactory.moshi
                                                    .adapter<ResponseForJs>(
                                                        RechargeCompletedResponseType().type
                                                    )
                                            // A final Code 0 closes the channel and posts success
                                            // to the UI thread. A missing message is reported as
                                            // the text "null", because Message.toString() is
                                            // applied to a null value.
                                            adapter3.fromJson(json4).run {
                                                if (this?.Code == 0) {
                                                    closeNfcChannel()
                                                    getActivityRef().runOnUiThread {
                                                        success()
                                                    }
                                                } else {
                                                    failure(this?.Message.toString())
                                                }
                                            }
                                        } else {
                                            failure(this?.Message.toString())
                                        }
                                    }
                                } else {
                                    failure(this?.Message.toString())
                                }
                            }
                        } else {
                            failure(this?.Message.toString())
                        }
                    }

                } catch (e: PayException) {
                    console("ErrorException")
                    LogWriter.writeLog(e.message.toString())
                    e.printStackTrace()
                    failure(e.message.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    failure(e.message.toString())
                }
            }
        }
    }

    /**
     * Wraps the APDU command list as JSON on the nfc channel, passes it to the SDK's OperateCmd,
     * and returns the raw JSON unparsed; callers decode and check Code. An empty list from
     * getApduList is still sent.
     */
    private fun operateCmd(apduList: List<String>): String {
        val params = mapOf("Channel" to "nfc", "ApduList" to apduList).toJson()
        console("通用指令透传入参:$params")
        LogWriter.writeLog("通用指令透传入参:$params")
        val data = sdk.OperateCmd(params)
        console("通用指令透传出参:$data")
        LogWriter.writeLog("通用指令透传出参:$data")
        return data
    }

    /**
     * Throws PayException unless the response decodes with Code 0. It then decodes the string form
     * of Data as a string map and returns its APDURespData, or "" when that key is absent or the
     * map decodes to null.
     */
    private fun parseApduResponse(data1: String): String {
        val response = JsonFactory.moshi
            .adapter<ResponseForJs>(ApduResponseType().type)
            .fromJson(data1)
        if (response == null || response.Code != 0) {
            throw PayException(response?.Message)
        }
        val dataMap = response.Data.toString()
        return JsonFactory.moshi
            .adapter<Map<String, String>>(ApduDataMapType().type)
            .fromJson(dataMap)?.get("APDURespData") ?: ""
    }

    /**
     * Returns the constructor activity. Worker threads and the default failure use it to reach the
     * UI thread.
     */
    fun getActivityRef(): FragmentActivity {
        return activity
    }

    /**
     * Maps WltStat codes "01" to "06" to readable status labels, and any other value, including a
     * null card, to the unknown label. The result is only logged and never changes the flow.
     */
    private fun showCardStatus(cardInfo: HardNFCCard?) {
        val hash = when (cardInfo?.WltStat) {
            "01" -> "正常"
            "02" -> "注销"
            "03" -> "挂起(注销中）"
            "04" -> "停用"
            "05" -> "待启用"
            "06" -> "其他"
            else -> "未知"
        }
        console("钱包状态:$hash")
        LogWriter.writeLog("钱包状态:$hash")
    }

    /**
     * Performs a synchronous POST through postZalbevoOpen to the given path with every field,
     * blocking the caller, which is why openWallet and recharge call it from worker threads. It
     * returns each entry's aPDUcmd from content.aPDUCmdList, or an empty list when content or the
     * list is null. reqIp and reqMac default to "0".
     */
    fun getApduList(
        json: String,
        path: String = "",
        phone: String = "",
        veriCode: String = "",
        parentWalletId: String = "",
        zalbeVoId: String = "",
        zalbeVoName: String = "",
        amount: String = "",
        reqIp: String = "0",
        reqMac: String = "0",
    ): List<String> {
        ApiService.factory.createNoLog().run {
            val response = postZalbevoOpen(
                path,
                mapOf(
                    "phone" to phone, "veriCode" to veriCode, "aPDURespData" to json,
                    "parentWalletId" to parentWalletId,
                    "zalbeVoId" to zalbeVoId,
                    "zalbeVoName" to zalbeVoName,
                    "amount" to amount,
                    "reqIp" to reqIp,
                    "reqMac" to reqMac,
                )
            ).execute()

            // isSuccessful covers every 2xx code, so a 204 passes this test but fails the 200
            // check below. A body that is null or has a statusCode other than 200 throws with the
            // server's errorMessage.
            if (response.isSuccessful) {
                if (response.code() == 200) {
                    if (response.body()?.statusCode == 200) {
                        val data = response.body()?.content?.aPDUCmdList
                        return data?.map { it.aPDUcmd } ?: listOf()
                    } else {
                        throw PayException("数据异常! - ${response.body()?.errorMessage}")
                    }
                } else {
                    throw PayException("网络异常! - ${response.code()}")
                }
            } else {
                // A non-2xx response throws with both the HTTP code and the error body text.
                throw PayException("网络异常! - ${response.code()} - ${response.errorBody()?.string()}")
            }
        }
    }

    /**
     * Uses the same three-level check as getApduList, via a synchronous postZalbevo with phone,
     * veriCode, reqIp and reqMac. It returns the content map and throws PayException when content
     * is null.
     */
    fun fetchCardData(
        path: String = "",
        phone: String = "",
        veriCode: String = "",
        reqIp: String = "0",
        reqMac: String = "0",
    ): Map<String, String> {
        ApiService.factory.createNoLog().run {
            val response = postZalbevo(
                path,
                mapOf(
                    "phone" to phone, "veriCode" to veriCode,
                    "reqIp" to reqIp, "reqMac" to reqMac
                )
            ).execute()

            if (response.isSuccessful) {
                if (response.code() == 200) {
                    if (response.body()?.statusCode == 200) {
                        return response.body()?.content
                            ?: throw PayException("数据异常! - content为空")
                    } else {
                        throw PayException("数据异常! - ${response.body()?.errorMessage}")
                    }
                } else {
                    throw PayException("网络异常! - ${response.code()}")
                }

            } else {
                // A non-2xx response throws with the HTTP code and the error body text, just as in
                // getApduList.
                throw PayException("网络异常! - ${response.code()} - ${response.errorBody()?.string()}")
            }
        }
    }
}
