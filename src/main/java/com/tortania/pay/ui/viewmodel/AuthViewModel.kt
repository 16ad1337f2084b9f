/*
 * Wraps the repository's face certification call for the UI, emitting Loading before its results
 * and moving upstream work onto the IO dispatcher.
 */
package com.tortania.pay.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.common2.ApiResult
import app.data.repository.AuthRepository
import com.tortania.pay.db.KPResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class AuthViewModel(private val repository: AuthRepository) : ViewModel() {
    /**
     * Named arguments let callers skip productCode, which then defaults to ID_PRO.
     */
    suspend fun faceCertifyInfo(metaInfo: String, productCode: String = "ID_PRO", name: String, credentialNo: String): Flow<ApiResult<KPResult<String>>> = repository.faceCertifyInfo(metaInfo, productCode, name, credentialNo).onStart {
        emit(ApiResult.ApiResultLoading)
    }.flowOn(Dispatchers.IO)
}
