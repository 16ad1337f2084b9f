/*
 * On each successful navigation result, ends the pull-to-refresh animation and replaces the
 * adapter's items with the returned list.
 */
package com.tortania.pay.ui.fragment.main

import app.common.handleResult
import app.common2.ApiResult
import app.common2.util.log.Logger2
import com.tortania.pay.db.MainNav

import com.tortania.pay.db.KPResult
import kotlinx.coroutines.flow.FlowCollector

// 主导航结果收集器
class MainNavResultCollector(private val fragment: MainNNFragment) : FlowCollector<ApiResult<KPResult<List<MainNav>?>>> {
    override suspend fun emit(value: ApiResult<KPResult<List<MainNav>?>>) {
        val activity = fragment.requireActivity()
        handleResult(
            activity = activity,
            result = value,
            onSuccess = {
                Logger2.log("${fragment.TAG}--2")
                fragment.refreshLayout.finishRefresh()
                val navDatas = it.orEmpty()
                fragment.navAdapter.setItems(navDatas)
            }
        )
    }
}
