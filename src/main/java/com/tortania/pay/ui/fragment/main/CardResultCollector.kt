/*
 * Reduces each card-list result to a single shared current card: on success, the first card, or
 * null, is written to UserLocationState.
 */
package com.tortania.pay.ui.fragment.main

import app.common.handleResult
import app.common2.ApiResult
import app.common2.util.log.Logger2
import app.listener.activity.UserLocationState
import com.tortania.pay.db.Card
import com.tortania.pay.db.UserBean
import com.tortania.pay.db.KPResult
import kotlinx.coroutines.flow.FlowCollector

// 卡片结果收集器
class CardResultCollector(
    private val fragment: MainNNFragment,
    private val bean: UserBean
) : FlowCollector<ApiResult<KPResult<List<Card>>>> {
    override suspend fun emit(value: ApiResult<KPResult<List<Card>>>) {
        // requireActivity throws if the fragment is detached when a result arrives.
        val activity = fragment.requireActivity()
        handleResult(
            activity = activity,
            result = value,
            onSuccess = { cards ->
                Logger2.log("cards:$cards")
                Logger2.log("${fragment.TAG}--3")
                if (cards != null) {
                    // An empty list also gives null here, because firstOrNull returns null; for
                    // example, [a, b] stores a and [] stores null.
                    UserLocationState.card = cards.firstOrNull()
                }else{
                    UserLocationState.card = null
                }
            }
        )
    }
}
