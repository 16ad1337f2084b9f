/*
 * Each emitted banner-list result goes to handleResult with the fragment's activity. A success
 * with a non-null list is shown as banners, and an error falls back to a fixed banner background
 * image.
 */
package com.tortania.pay.ui.fragment.main

import app.common.handleResult
import app.common2.ApiResult
import app.common2.util.log.Logger2
import com.tortania.pay.db.Adv
import com.tortania.pay.db.KPResult
import kotlinx.coroutines.flow.FlowCollector

// 广告结果收集器
class AdvResultCollector(private val fragment: MainNNFragment) : FlowCollector<ApiResult<KPResult<List<Adv>?>>> {
    override suspend fun emit(value: ApiResult<KPResult<List<Adv>?>>) {
        val activity = fragment.requireActivity()
        handleResult(
            activity = activity,
            result = value,
            onSuccess = {
                Logger2.log("${fragment.TAG}--1")
                it?.let { advs -> fragment.showBanners(advs) }
            },
            onError = {
                fragment.banner.setBackgroundResource(com.tortania.pay.R.mipmap.banner_bg)
            }
        )
    }
}
