/*
 * Logs every shared event but reloads the fragment's data only for CommonEvent.DataUpdated; any
 * other value is just logged.
 */
package com.tortania.pay.ui.fragment.main

import app.common.CommonEvent
import app.common2.util.log.Logger2
import kotlinx.coroutines.flow.FlowCollector

// 数据更新事件收集器
class CommonSharedCollector(private val fragment: MainNNFragment) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        Logger2.log("数据更新事件 commonShared:- $value")
        if (value is CommonEvent.DataUpdated)
        {
            fragment.refreshData()
        }

    }
}
