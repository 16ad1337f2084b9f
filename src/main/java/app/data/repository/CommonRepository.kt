/*
 * Wraps calls on ApiService as Flows of ApiResult, so callers collect network results instead of
 * calling the service directly. Almost every method hands a single service call to apiFlow and
 * adds no logic of its own. uploadFile is the exception: it builds its own flow, assembles a
 * multipart body and catches exceptions itself. The class keeps no state apart from the injected
 * service, so the methods need no call order.
 */
package app.data.repository

import app.common.apiFlow
import app.common2.ApiResult
import app.common2.net.ProgressRequestBody
import app.net.api.*
import app.pay.core.common.Constant
import com.tortania.pay.db.Adv
import com.tortania.pay.db.DownInfo
import com.tortania.pay.db.Empty
import com.tortania.pay.db.FuluItem
import com.tortania.pay.db.KPResult
import com.tortania.pay.db.MainCatItem
import com.tortania.pay.db.MainNav
import com.tortania.pay.db.SetPwd
import com.tortania.pay.db.ShopApprove
import com.tortania.pay.db.UpdatePwd
import com.tortania.pay.db.UserBalance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import java.io.File

/**
 * Every method except uploadFile calls only this service, passing its arguments through unchanged.
 */
class CommonRepository(private val service: ApiService) {

    suspend fun queryBbtGoodsList(body: Map<String, String>): Flow<ApiResult<KPResult<Map<String, Any>>>> =
        apiFlow { service.queryBbtGoodsList(body) }

    /**
     * The key goes to getDict as given.
     */
    suspend fun dict(key: String): Flow<ApiResult<KPResult<Map<String, String>>>> = apiFlow { service.getDict(key) }

    suspend fun promtCheck(): Flow<ApiResult<KPResult<Map<String, Any>>>> = apiFlow { service.checkPromotion() }

    suspend fun requestUpgrade(softType: String): Flow<ApiResult<KPResult<DownInfo>>> =
        apiFlow { service.checkAppUpdate(softType) }

    suspend fun getHostAddress(): Flow<ApiResult<KPResult<String>>> = apiFlow { service.getHostAddress() }

    suspend fun requestOpenBCM(): Flow<ApiResult<KPResult<Map<String, String>>>> {
        return apiFlow { service.selectQrCodeOpen() }
    }

    /**
     *
     * 获取主页导航数据
     */
    suspend fun appnav(noGroupCode: String): Flow<ApiResult<KPResult<List<MainNav>>>> {
        // noGroupCode is forwarded unchanged to getAppNav.
        return apiFlow { service.getAppNav(noGroupCode) }
    }

    suspend fun requestAdv(channel: String, useFor: String): Flow<ApiResult<KPResult<List<Adv>>>> {
        return apiFlow { service.getAdvPage(channel, useFor) }
    }

    /**
     * 提交反馈
     */
    suspend fun requestFeedBack(content: String, phone: String): Flow<ApiResult<KPResult<Empty>>> {
        // The arguments reach submitFeedback in the reverse of this method's order: phone first,
        // then content.
        return apiFlow { service.submitFeedback(phone, content) }
    }

    /**
     * 获取商家认证结果
     */
    suspend fun requestShopApprove(body: Map<String, String>): Flow<ApiResult<KPResult<List<ShopApprove>>>> {
        return apiFlow { service.getShopApproveList(body) }
    }

    suspend fun regJPush(body: Map<String, String>): Flow<ApiResult<KPResult<String>>> {
        return apiFlow { service.registerJPush(body) }
    }

    suspend fun cardList(body: Map<String, String>): Flow<ApiResult<KPResult<List<FuluItem>>>> {
        return apiFlow { service.listFuluCards(body) }
    }

    suspend fun balanceQry(): Flow<ApiResult<KPResult<UserBalance>>> {
        return apiFlow { service.queryBalance() }
    }

    suspend fun requestSetPWD(setPaymentPwd: SetPwd): Flow<ApiResult<KPResult<String>>> {
        return apiFlow { service.setTradePassword(setPaymentPwd) }
    }

    suspend fun requestUpdatePwd(updatePwd: UpdatePwd): Flow<ApiResult<KPResult<String>>> {
        return apiFlow { service.updateTradePassword(updatePwd) }
    }

    suspend fun uploadFile(file: File, listener: ProgressRequestBody.ProgressListener): Flow<ApiResult<KPResult<Map<String, String>>>> {
        return flow {
            try {
                val body = MultipartBody.Builder()
                    .addFormDataPart(
                        "file", file.name,
                        ProgressRequestBody(file, "image/*", listener)
                    )
                    .build()
                // This call goes through a service made by ApiService.factory, not the
                // constructor's service, so replacing the injected service does not affect uploads.
                val result = ApiService.factory.create(Constant.BASE_URL).uploadFile(body)
                // The whole KPResult is wrapped in Success as received, so any status inside it is
                // left to the caller to check.
                emit(ApiResult.Success(result))
            } catch (e: Exception) {
                // An exception from building the body, creating the service or the upload is
                // emitted as Error instead of being thrown to the collector.
                emit(ApiResult.Error(e))
            }
        }
    }

    /**
     * id and pid are forwarded in the same order to getCategoryListNew.
     */
    suspend fun getCategoryListNew(id: String, pid: String): Flow<ApiResult<KPResult<List<MainCatItem>>>> =
        apiFlow { service.getCategoryListNew(id, pid) }

}
