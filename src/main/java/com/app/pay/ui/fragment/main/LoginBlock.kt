package com.app.pay.ui.fragment.main

import app.common.UserEvent
import app.common.handleApiResult
import app.common.userFlow
import app.common2.ApiResult
import app.common2.JsonUtil
import app.input.ToastUtil
import com.tortania.pay.db.KPResult
import com.tortania.pay.db.UserBean
import com.tortania.pay.ui.fragment.login.UserFragment
import kotlinx.coroutines.CoroutineScope
import support.helper.ActivityHelper

/** UserFragment's submit in login mode: signs in with the phone, the SMS code and the image code. */
class LoginBlock(
    private val fragment: UserFragment,
    private val phone: String,
    private val code: String,
    private val img: String
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        UserFragment.`access$getViewModel`(fragment).login(phone, code, img).collect {
            signedIn(fragment, it, "登录成功")
        }
    }
}

/** A login or sign-up answer: keeps the user the way the app's other login screens do and closes the screen. */
internal suspend fun signedIn(fragment: UserFragment, result: ApiResult<KPResult<UserBean>>, message: String) {
    val activity = fragment.requireActivity()
    activity.handleApiResult(result, success = {
        ToastUtil.showShort(message)
        fragment.prefs.address = it?.token ?: ""
        fragment.prefs.phone = it?.userNo ?: ""
        fragment.prefs.nickname = it?.let { JsonUtil.toJson(it) } ?: ""
        userFlow.tryEmit(UserEvent.Success(it!!))
        ActivityHelper.onLoginSuccess(activity)
        activity.finish()
    })
}
