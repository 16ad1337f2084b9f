package com.tortania.pay.ui.fragment.main

import app.core.base.common.handleResult
import app.shared.lib.util.ApiResult
import app.shared.lib.util.log.Logger2
import com.tortania.pay.db.MainNav

import kotlinx.coroutines.flow.FlowCollector

// 主导航结果收集器
class MainNavResultCollector(private val fragment: MainNNFragment) : FlowCollector<ApiResult<List<MainNav>>> {
    override suspend fun emit(value: ApiResult<List<MainNav>>) {
        val activity = fragment.requireActivity()
        // Only success is handled. A null list becomes empty, so setItems clears the navigation
        // rather than keeping the old items.
        handleResult(
            activity = activity,
            result = value,
            onSuccess = {
                Logger2.log("${fragment.logTag}--2")
                fragment.refreshLayoutOf().m()
                val navDatas = it.orEmpty()
                fragment.navAdapterOf().setItems(navDatas)
            }
        )
    }
}
