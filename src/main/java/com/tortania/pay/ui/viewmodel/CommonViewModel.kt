/*
 * Exposes repository requests to the UI as Flows of ApiResult wrapping KPResult payloads, one
 * method per request, each passing its arguments straight to CommonRepository. Most methods add
 * flowOn(Dispatchers.IO), so the upstream work runs on the IO pool while collection stays in the
 * caller's context. fetchBalance, downInfo and mainNavs return the repository flow unchanged. Four
 * form-style calls first emit ApiResult.Loading, so a collector sees a loading state before any
 * response.
 */
package com.tortania.pay.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.common2.ApiResult
import app.common2.net.ProgressRequestBody
import app.data.repository.CommonRepository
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import java.io.File

/**
 * The repository is the only dependency and no results are cached here, so repeated calls always
 * go back to the repository.
 */
class CommonViewModel(private val repository: CommonRepository) : ViewModel() {

    suspend fun advs(
        position: String,
        type: String = ""
    ): Flow<ApiResult<KPResult<List<Adv>?>>> {
        return repository.requestAdv(position, type).flowOn(Dispatchers.IO)
    }

    suspend fun submitFeedback(
        content: String,
        contact: String
    ): Flow<ApiResult<KPResult<Empty?>>> {
        // onStart sits before flowOn, so the Loading emission also runs on the IO dispatcher and
        // reaches the collector before anything the repository flow emits.
        return repository.requestFeedBack(content, contact).onStart { emit(ApiResult.Loading) }
            .flowOn(Dispatchers.IO)
    }

    suspend fun uploadFile(file: File, listener: ProgressRequestBody.ProgressListener): Flow<ApiResult<KPResult<Map<String, String>?>>> {
        // The listener is handed to the repository unchanged; this method adds only the Loading
        // emission and the IO dispatcher.
        return repository.uploadFile(file, listener).onStart { emit(ApiResult.Loading) }
            .flowOn(Dispatchers.IO)
    }

    suspend fun updatePwd(pwd: UpdatePwd): Flow<ApiResult<KPResult<String?>>> {
        return repository.requestUpdatePwd(pwd).onStart { emit(ApiResult.Loading) }
            .flowOn(Dispatchers.IO)
    }

    suspend fun setPwd(pwd: SetPwd): Flow<ApiResult<KPResult<String?>>> {
        return repository.requestSetPWD(pwd).onStart { emit(ApiResult.Loading) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Without flowOn, the repository flow runs in the collector's context unless the repository
     * sets a dispatcher itself.
     */
    suspend fun fetchBalance(): Flow<ApiResult<KPResult<UserBalance?>>> {
        return repository.balanceQry()
    }

    suspend fun cardList(map: Map<String, String>): Flow<ApiResult<KPResult<List<FuluItem>?>>> {
        return repository.cardList(map).flowOn(Dispatchers.IO)
    }

    suspend fun getCategoryListNew(
        type: String,
        key: String
    ): Flow<ApiResult<KPResult<List<MainCatItem>?>>> {
        return repository.getCategoryListNew(type, key).flowOn(Dispatchers.IO)
    }

    suspend fun openBCM(): Flow<ApiResult<KPResult<Map<String, String>?>>> {
        return repository.requestOpenBCM().flowOn(Dispatchers.IO)
    }

    /**
     * With no argument, an empty map is sent as the request parameters.
     */
    suspend fun shopApproves(
        map: Map<String, String> = emptyMap()
    ): Flow<ApiResult<KPResult<List<ShopApprove>?>>> {
        return repository.requestShopApprove(map).flowOn(Dispatchers.IO)
    }

    /**
     * With no argument, the default code "bcm-app" is sent.
     */
    suspend fun dict(dictCode: String = "bcm-app"): Flow<ApiResult<KPResult<Map<String, String>?>>> {
        return repository.dict(dictCode).flowOn(Dispatchers.IO)
    }

    /**
     * With no argument, the app's own package name is queried; like fetchBalance, no dispatcher is
     * applied.
     */
    suspend fun downInfo(packageName: String = "com.tortania.pay"): Flow<ApiResult<KPResult<DownInfo?>>> {
        return repository.requestUpgrade(packageName)
    }

    suspend fun promtCheck(): Flow<ApiResult<KPResult<Map<String, Any?>?>>> {
        return repository.promtCheck().flowOn(Dispatchers.IO)
    }

    suspend fun getHostAddress(): Flow<ApiResult<KPResult<String?>>> {
        return repository.getHostAddress().flowOn(Dispatchers.IO)
    }

    suspend fun queryBbtGoodsList(map: Map<String, String>): Flow<ApiResult<KPResult<Map<String, Any?>?>>> {
        return repository.queryBbtGoodsList(map).flowOn(Dispatchers.IO)
    }

    suspend fun regJPush(map: Map<String, String>): Flow<ApiResult<KPResult<String?>>> {
        return repository.regJPush(map).flowOn(Dispatchers.IO)
    }

    suspend fun mainNavs(code: String): Flow<ApiResult<KPResult<List<MainNav>?>>> {
        // As with fetchBalance, no dispatcher is applied at this level.
        return repository.appnav(code)
    }

    /**
     * Same request and result type as mainNavs under a second name.
     */
    suspend fun fetchNavs(code: String) = mainNavs(code)
}
