package com.tortania.pay.ui.fragment.main

import app.core.base.common.handleResult
import app.shared.lib.util.ApiResult
import app.shared.lib.util.JsonUtil
import app.shared.lib.util.log.Logger2
import com.tortania.pay.db.UserBean
import kotlinx.coroutines.flow.FlowCollector

// 用户结果收集器
class UserResultCollector(private val fragment: MainNNFragment) : FlowCollector<ApiResult<UserBean>> {
    override suspend fun emit(value: ApiResult<UserBean>) {
        val activity = fragment.requireActivity()
        handleResult(
            activity = activity,
            result = value,
            onSuccess = { bean ->

                Logger2.log("${fragment.logTag}--4")
                if (bean != null) {
                    // The fetched bean takes the token of the current in-memory user before it is
                    // saved and written to prefs as JSON. A null bean changes nothing.
                    bean.token = fragment.user?.token
                    fragment.userModelOf().saveUser(bean)
                    fragment.prefs.putUserJson(JsonUtil.toJson(bean))
                }
            }
        )
    }
}
