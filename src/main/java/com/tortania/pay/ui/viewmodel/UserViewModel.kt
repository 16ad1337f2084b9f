/*
 * Wraps UserRepository's account, address, bill, gas-card and SMS requests as Flows of ApiResult
 * for the UI, and holds the current user in LiveData. Each flow ends with flowOn(Dispatchers.IO),
 * so the repository's upstream work and any onStart emission run on IO, while the collector keeps
 * its own dispatcher. Most request methods prepend ApiResult.Loading through onStart so a screen
 * can show progress before the first repository item. Those operators act only when the returned
 * flow is collected.
 */
package com.tortania.pay.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common2.ApiResult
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

class UserViewModel(private val repository: UserRepository,private val prefs: AppSettings) : ViewModel() {

   /**
    * Observers attach to this instance, so assigning a new MutableLiveData to the var would leave
    * existing observers on the old one; publishUser posts to whichever instance is current when it
    * runs.
    */
   var userLiveData:MutableLiveData<UserBean> = MutableLiveData()

   /**
    * No Loading is emitted here, so the first item a collector sees comes from the repository. The
    * same is true of editAddr, queryAddrs, saveAddr, queryUserDetail and userLogout.
    */
   suspend fun queryJdAreas(params: Map<String,String>): Flow<ApiResult<KPResult<List<JDArea>>>> = repository.queryJdAreas(params).flowOn(Dispatchers.IO)

   /**
    * Like the other unprefixed address calls, this forwards its argument as is and adds only the
    * IO dispatcher.
    */
   suspend fun editAddr(params: ShoppingAddr): Flow<ApiResult<KPResult<String>>> = repository.addrEdit(params).flowOn(Dispatchers.IO)

   suspend fun queryAddrs(): Flow<ApiResult<KPResult<List<ShoppingAddr>>>> = repository.queryAddrs().flowOn(Dispatchers.IO)

   suspend fun saveAddr(params: SAddr): Flow<ApiResult<KPResult<String>>> = repository.addrSave(params).flowOn(Dispatchers.IO)

   /**
    * pageSize defaults to 10. page and month are passed to the repository unchanged.
    */
   suspend fun queryBills(page: Int, pageSize: Int = 10, month: String): Flow<ApiResult<KPResult<List<BillBean>>>> = repository.requestBills(page, pageSize, month)
      .onStart {
         // onStart runs before the upstream flow is collected, so a collector sees Loading first
         // and then the repository's items, for example Loading followed by a Success or an error
         // result.
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

   /**
    * The params map goes to the repository unchanged; this method adds no keys and does no checks.
    */
   suspend fun eLogin(params: Map<String,String>): Flow<ApiResult<KPResult<UserBean>>> = repository.requestELogin(params)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

   suspend fun queryGas(params: RechargeList): Flow<ApiResult<KPResult<List<RechargeBean>>>> = repository.queryGas(params)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

   suspend fun bindGasCard(params: RequestBindInfo): Flow<ApiResult<KPResult<BindCard>>> = repository.requestGasBind(params)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

   suspend fun getVerifiImg(): Flow<ApiResult<KPResult<Map<String, String>>>> = repository.requestVerifyImg()
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

   suspend fun login(mobile: String, password: String, smsCode: String): Flow<ApiResult<KPResult<UserBean>>> = repository.requestLogin(mobile, password, smsCode)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

    /**
     * logoutSms and logoutUser take the same mobile and type pair, and each is its own cold flow;
     * collecting one does not trigger the other.
     */
    suspend fun logoutSms(mobile: String,type: String): Flow<ApiResult<KPResult<Empty>>> = repository.logoutSms(mobile,type)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

    suspend fun logoutUser(mobile: String,type: String): Flow<ApiResult<KPResult<List<String>>>> = repository.logoutUser(mobile,type)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

   suspend fun register(mobile: String, password: String, smsCode: String): Flow<ApiResult<KPResult<UserBean>>> = repository.requestRegister(mobile,password,smsCode)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

    /**
     * The three SMS senders differ only in which repository call they make; mobile and type are
     * forwarded untouched.
     */
    suspend fun sendPaymentSms(mobile: String,type: String): Flow<ApiResult<KPResult<Map<String, String>>>> = repository.requestPaymentSmsCode(mobile,type)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

    suspend fun sendResetSms(mobile: String,type: String): Flow<ApiResult<KPResult<Map<String, String>>>> = repository.requestResetSmsCode(mobile,type)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

    suspend fun sendSms(mobile: String,type: String): Flow<ApiResult<KPResult<Map<String, String>>>> = repository.requestSmsCode(mobile,type)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)

   suspend fun updateUser(params: RequestUser): Flow<ApiResult<KPResult<UserBean>>> = repository.setUser(params)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)


   /**
    * postValue may be called from any thread and hands the value to the main thread. If it is
    * called twice before the main thread runs, observers receive only the later bean.
    */
   fun publishUser(bean: UserBean) {
      userLiveData.postValue(bean)
   }
   /**
    * No Loading is prepended here, so a progress indicator driven by Loading will not appear for
    * this request.
    */
   suspend fun queryUserDetail(): Flow<ApiResult<KPResult<UserBean>>> = repository.userDetail().flowOn(Dispatchers.IO)

   suspend fun userLogout(): Flow<ApiResult<KPResult<String>>> = repository.userLogout().flowOn(Dispatchers.IO)

   /**
    * Unlike queryUserDetail above, this does prepend Loading; mobile and smsCode go straight to
    * requestVerifyCode.
    */
   suspend fun verifyCode(mobile: String,smsCode: String): Flow<ApiResult<KPResult<Empty>>> = repository.requestVerifyCode(mobile,smsCode)
      .onStart {
         emit(ApiResult.Loading)
      }
      .flowOn(Dispatchers.IO)
}
