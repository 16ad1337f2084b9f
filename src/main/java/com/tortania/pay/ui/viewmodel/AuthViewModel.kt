package com.tortania.pay.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.common2.result.ApiResult
import app.data.repository.AuthRepository
import com.tortania.pay.db.KPResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class AuthViewModel(private val repository: AuthRepository) : ViewModel() {
    /**
     * Loading is emitted before any repository value, and flowOn also moves that emission onto the
     * IO dispatcher.
     */
    suspend fun faceCertifyInfo(realName: String, cardType: String = "ID_PRO", idCard: String, identify: String): Flow<ApiResult<KPResult<String>>> = repository.faceCertifyInfo(realName, cardType, idCard, identify).onStart {
        emit(ApiResult.ApiResultLoading)
    }.flowOn(Dispatchers.IO)
}
