/*
 * Collects the pay-channel list result and passes it to the activity's handleResult. On success,
 * it stores the list on the fragment and picks its selected channel, in that order.
 */
package com.tortania.pay.ui.fragment.main

import app.common2.util.log.Logger2 as LogUtils
import app.common2.ApiResult
import com.tortania.pay.db.KPResult
import com.tortania.pay.db.KPPayChannel
import app.common.handleResult
import kotlinx.coroutines.flow.FlowCollector

class ChannelListCollector(val fragment: PaymentQRFragment1): FlowCollector<ApiResult<KPResult<List<KPPayChannel>>>>{

    override suspend fun emit(value: ApiResult<KPResult<List<KPPayChannel>>>) =
        fragment.requireActivity()
            .handleResult(value,
                { channels: List<KPPayChannel>? ->
                    LogUtils.i(channels.toString())
                    // The list is stored first because the fallback below reads fragment.channels.
                    // A null or empty list leaves selectedChannel null.
                    fragment.channels = channels
                    // prefer the channel marked as default, otherwise the first one
                    fragment.selectedChannel = channels?.find { it.isDefault == 1 } ?: fragment.channels?.getOrNull(PaymentQRFragment1.DEFAULT_INDEX)
                }
            )
}
