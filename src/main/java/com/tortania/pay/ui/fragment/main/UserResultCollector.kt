/*
 * On success, the fetched bean takes the fragment's current token and is then published through
 * the user view model and stored as JSON in prefs.
 */
package com.tortania.pay.ui.fragment.main

import app.common.handleResult
import app.common2.ApiResult
import app.common2.JsonUtil
import app.common2.util.log.Logger2
import com.tortania.pay.db.UserBean
import com.tortania.pay.db.KPResult
import kotlinx.coroutines.flow.FlowCollector

// 用户结果收集器
class UserResultCollector(private val fragment: MainNNFragment) : FlowCollector<ApiResult<KPResult<UserBean>>> {
    override suspend fun emit(value: ApiResult<KPResult<UserBean>>) {
        val activity = fragment.requireActivity()
        handleResult(
            activity = activity,
            result = value,
            onSuccess = { bean ->

                Logger2.log("${fragment.TAG}--4")
                if (bean != null) {
                    // The token is copied from the held user, or set to null when none is held,
                    // before the bean is published and saved.
                    bean.token = fragment.user?.token
                    fragment.userViewModel.publishUser(bean)
                    fragment.prefs.putUserJson(JsonUtil.toJson(bean))
                }
            }
        )
    }
}
