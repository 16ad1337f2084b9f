package com.tortania.pay.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.net.result.ApiResult
import app.data.repository.UserRepository
import app.settings.prefs.AppSettings
import com.tortania.pay.db.BillBean
import com.tortania.pay.db.BindCard
import com.tortania.pay.db.Empty
import com.tortania.pay.db.JDArea
import com.tortania.pay.db.KPResult
import com.tortania.pay.db.RechargeBean
import com.tortania.pay.db.RechargeList
import com.tortania.pay.db.RequestBindInfo
import com.tortania.pay.db.RequestUser
import com.tortania.pay.db.SAddr
import com.tortania.pay.db.ShoppingAddr
import com.tortania.pay.db.UserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Each method only builds a cold flow. The repository request runs when the caller collects it,
 * and runs again on every new collection.
 */
class UserViewModel(private val repository: UserRepository,private val prefs: AppSettings) : ViewModel() {

   var userLiveData:MutableLiveData<UserBean> = MutableLiveData()

   /**
    * No Loading is emitted here, so the first item a collector sees comes from the repository. The
    * same is true of addrEdit, addrQuery, addrSave, userDetail and userLogout.
    */
   suspend fun JDAreds(params: Map<String,String>): Flow<ApiResult<KPResult<List<JDArea>>>> = repository.queryJdAreas(params).flowOn(Dispatchers.IO)

   suspend fun addrEdit(params: ShoppingAddr): Flow<ApiResult<KPResult<String>>> = repository.editAddr(params).flowOn(Dispatchers.IO)

   suspend fun addrQuery(): Flow<ApiResult<KPResult<List<ShoppingAddr>>>> = repository.queryAddrs().flowOn(Dispatchers.IO)

   suspend fun addrSave(params: SAddr): Flow<ApiResult<KPResult<String>>> = repository.saveAddr(params).flowOn(Dispatchers.IO)

   /**
    * pageSize defaults to 10. page and status are passed to the repository unchanged.
    */
   suspend fun bills(page: Int, pageSize: Int = 10, status: String): Flow<ApiResult<KPResult<List<BillBean>>>> = repository.queryBills(page, pageSize, status)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

   suspend fun eLogin(params: Map<String,String>): Flow<ApiResult<KPResult<UserBean>>> = repository.eLogin(params)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

   suspend fun gas(params: RechargeList): Flow<ApiResult<KPResult<List<RechargeBean>>>> = repository.queryGas(params)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

   suspend fun gasBind(params: RequestBindInfo): Flow<ApiResult<KPResult<BindCard>>> = repository.bindGasCard(params)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

   suspend fun getVerifiImg(): Flow<ApiResult<KPResult<Map<String, String>>>> = repository.fetchVerifyImage()
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

   suspend fun login(mobile: String, password: String, smsCode: String): Flow<ApiResult<KPResult<UserBean>>> = repository.login(mobile, password, smsCode)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

    suspend fun logoutSMS(mobile: String,type: String): Flow<ApiResult<KPResult<Empty>>> = repository.logoutSms(mobile,type)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

    suspend fun logoutUser(mobile: String,type: String): Flow<ApiResult<KPResult<List<String>>>> = repository.logoutUser(mobile,type)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

   suspend fun register(mobile: String, password: String, smsCode: String): Flow<ApiResult<KPResult<UserBean>>> = repository.register(mobile,password,smsCode)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

    suspend fun sendPaymentSMSCode(mobile: String,type: String): Flow<ApiResult<KPResult<Map<String, String>>>> = repository.sendPaymentSms(mobile,type)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

    suspend fun sendResetSMSCode(mobile: String,type: String): Flow<ApiResult<KPResult<Map<String, String>>>> = repository.sendResetSms(mobile,type)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

    suspend fun sendSMSCode(mobile: String,type: String): Flow<ApiResult<KPResult<Map<String, String>>>> = repository.sendSms(mobile,type)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

   suspend fun setUser(params: RequestUser): Flow<ApiResult<KPResult<UserBean>>> = repository.updateUser(params)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)


   fun publishUser(bean: UserBean) {
      // postValue can be called from any thread. If several values are posted before the main
      // thread handles them, observers get only the last one.
      userLiveData.postValue(bean)
   }
   suspend fun userDetail(): Flow<ApiResult<KPResult<UserBean>>> = repository.queryUserDetail().flowOn(Dispatchers.IO)

   suspend fun userLogout(): Flow<ApiResult<KPResult<String>>> = repository.userLogout().flowOn(Dispatchers.IO)

   suspend fun verifiCode(mobile: String,smsCode: String): Flow<ApiResult<KPResult<Empty>>> = repository.verifyCode(mobile,smsCode)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)
}
