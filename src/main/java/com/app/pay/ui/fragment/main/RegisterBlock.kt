package com.app.pay.ui.fragment.main

import com.tortania.pay.ui.fragment.login.UserFragment
import kotlinx.coroutines.CoroutineScope

/** UserFragment's submit in register mode: signs up with the phone, the SMS code and the image code. */
class RegisterBlock(
    private val fragment: UserFragment,
    private val phone: String,
    private val code: String,
    private val img: String
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        UserFragment.`access$getViewModel`(fragment).register(phone, code, img).collect {
            signedIn(fragment, it, "注册成功")
        }
    }
}
