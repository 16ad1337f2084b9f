/*
 * Handles each status result for MainFragment through handleApiResult and acts only when the
 * returned map's "status" entry is the string "0". If the fragment has no user, it shows an image
 * dialog whose callback logs out. Otherwise it collects the common view model's user-info flow and
 * then its promtCheck flow. The promtCheck map decides which of three image dialogs appears and
 * which web page, carrying the user's token, its callback opens.
 */
package com.tortania.pay.ui.fragment.main

import app.common2.ApiResult
import com.tortania.pay.db.KPResult
import app.common2.util.log.Logger2
import app.common.AppConfig
import app.common.DialogHelper
import app.common.handleApiResult
import app.common.logout
import com.tortania.pay.ui.activity.WebActivity
import kotlinx.coroutines.flow.FlowCollector

class MainFragmentActsCollector(
    private val fragment: MainFragment
) : FlowCollector<ApiResult<KPResult<Map<String, String>>>> {
    override suspend fun emit(apiResult: ApiResult<KPResult<Map<String, String>>>) {
        handleApiResult(fragment.requireActivity(), apiResult) { dict: Map<String, String>? ->
            Logger2.log("dict = $dict")
            // A null map gives null here, which differs from "0", so it also ends the handler
            // without showing anything.
            if (dict?.get("status") != "0") {
                return@handleApiResult
            }
            // 未登录时弹窗后退出登录
            if (fragment.user == null) {
                // The return after the dialog skips both view-model collections below, so a
                // user-less fragment never loads user info or promtCheck data.
                DialogHelper.showImageDialog(fragment.requireActivity(), 0){
                    logout()
                }
                return@handleApiResult
            }
            val vm = fragment.commonViewModelOf()
            // collect suspends until userInfoFlow completes, so promtCheckFlow is collected only
            // afterwards; each user-info result goes to the shared actsResultHandler.
            vm.userInfoFlow().collect { apiResult ->
                handleApiResult(fragment.requireActivity(), apiResult, actsResultHandler(fragment))
            }
            vm.promtCheckFlow().collect { apiResult ->
                handleApiResult(fragment.requireActivity(), apiResult) { pCheck: Map<String, Any>? ->
                    Logger2.log("isOpenBCM:${fragment.isWalletReady} promtCheck - $pCheck")
                    // Nothing happens unless city_flag equals Boolean true. activity_status must
                    // equal the Double 0.0, so an Int 0, for example, takes the else branch with
                    // dialog 2.
                    if (pCheck?.get("city_flag") == true) {
                        if (pCheck?.get("activity_status") == 0.0) {
                            // isWalletReady chooses between dialog 0, which opens the index page,
                            // and dialog 1, which opens the firstRedPacket page.
                            if (fragment.isWalletReady) {
                                DialogHelper.showImageDialog(fragment.requireActivity(), 0) {
                                    WebActivity.start(
                                        fragment.requireContext(),
                                        "${AppConfig.h5BaseUrl}wxmini/#/pages/BCM/2201/index?token=${fragment.user?.token}",
                                        title = "红包活动"
                                    )

                                }
                            } else {
                                DialogHelper.showImageDialog(fragment.requireActivity(), 1){
                                    // 激活说明页
                                    WebActivity.start(
                                        fragment.requireContext(),
                                        "${AppConfig.h5BaseUrl}wxmini/#/pages/BCM/2201/firstRedPacket?token=${fragment.user?.token}",
                                        title = "20元红包激活说明"
                                    )
                                }

                            }
                        } else {
                            DialogHelper.showImageDialog(fragment.requireActivity(), 2) {
                                WebActivity.start(
                                    fragment.requireContext(),
                                    "${AppConfig.h5BaseUrl}wxmini/#/pages/BCM/2201/index?token=${fragment.user?.token}",
                                    title = "红包活动"
                                )
                            }
                        }
                    }
                }
            }

        }
    }
}
