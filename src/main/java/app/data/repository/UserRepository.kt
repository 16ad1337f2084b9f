/*
 * Groups the app's user, address, login, SMS, gas-card and bill requests behind one ApiService.
 * Each method passes apiFlow a lambda that makes a single service call, and returns what apiFlow
 * returns. The methods do not call one another, and the repository keeps no state of its own; only
 * logoutUser reads shared state, the session token.
 */
package app.data.repository

import app.common.AppSession
import app.common.apiFlow
import app.common2.toJson
import app.net.api.*
import com.tortania.pay.db.RechargeList
import com.tortania.pay.db.RequestBindInfo
import com.tortania.pay.db.RequestUser
import com.tortania.pay.db.SAddr
import com.tortania.pay.db.ShoppingAddr

class UserRepository(private val service: ApiService) {

    /**
     * The map is passed unchanged as the request data for getChildAreas.
     */
    suspend fun queryJdAreas(data: Map<String, String>) = apiFlow { service.getChildAreas(data) }

    suspend fun addrEdit(params: ShoppingAddr) = apiFlow { service.modifyAddress(params) }

    suspend fun queryAddrs() = apiFlow { service.queryAddresses() }

    suspend fun addrSave(params: SAddr) = apiFlow { service.saveAddress(params) }

    /**
     * Unlike logoutUser, this call sends no session token, only the encrypted id and cnonce as
     * given.
     */
    suspend fun logoutSms(didEnc: String, cnonce: String) =
        apiFlow { service.sendLogoutSms(didEnc, cnonce) }

    /**
     * The token sent is the session's, read when the call runs.
     */
    suspend fun logoutUser(code: String, cnonce: String) =
        apiFlow { service.logoutUser(code, cnonce, AppSession.userPrefs.token) }

    /**
     * The RechargeList object is the whole request; no paging arguments are added here, unlike
     * requestBills.
     */
    suspend fun queryGas(params: RechargeList) =
        apiFlow { service.listRechargeRecords(params) }

    /**
     * Page number, page size and bill type go straight to getPaymentBills without checks, so zero
     * or negative values reach the service unchanged.
     */
    suspend fun requestBills(pageNo: Int, pageSize: Int, billType: String) =
        apiFlow { service.getPaymentBills(pageNo, pageSize, billType) }

    suspend fun requestELogin(datas: Map<String, String>) =
        apiFlow { service.loginByKey(datas) }

    /**
     * 绑定燃气卡
     */
    suspend fun requestGasBind(ri: RequestBindInfo) = apiFlow { service.bindGasCard(ri) }

    /**
     *登录
     */
    suspend fun requestLogin(mobile: String, vrfCode: String, cnonce: String) =
        apiFlow { service.login(mobile, vrfCode, cnonce) }

    /**
     *发送交缴费短信
     */
    suspend fun requestPaymentSmsCode(encryptedOrgId: String, encryptedAccount: String) =
        apiFlow { service.sendPaymentSms(encryptedOrgId, encryptedAccount) }

    /**
     *注册
     */
    suspend fun requestRegister(mobile: String, vrfCode: String, cnonce: String) =
        apiFlow { service.signUp(mobile, vrfCode, cnonce) }

    /**
     *重置密码发送验证短信
     */
    suspend fun requestResetSmsCode(mobile: String, cnonce: String) =
        apiFlow { service.sendResetPwdSms(mobile, cnonce) }

    /**
     *发送短信
     */
    suspend fun requestSmsCode(mobile: String, cnonce: String) =
        apiFlow { service.sendSms(mobile, cnonce) }

    /**
     *重置密码并提交
     */
    suspend fun requestVerifyCode(mobile: String, cnonce: String) =
        apiFlow { service.resetPassword(mobile, cnonce) }

    /**
     * 获取短信图片验证码
     */
    suspend fun requestVerifyImg() = apiFlow { service.verifySms() }

    /**
     * The RequestUser is turned into JSON by toJson when the lambda runs, so updateUserInfo
     * receives the serialized form rather than the object.
     */
    suspend fun setUser(user: RequestUser) =
        apiFlow { service.updateUserInfo(user.toJson()) }

    suspend fun userDetail() = apiFlow { service.getUserDetail() }

    /**
     * Sends no code or token, unlike logoutUser, which passes an SMS code, a cnonce and the
     * session token.
     */
    suspend fun userLogout() = apiFlow { service.logout() }
}
