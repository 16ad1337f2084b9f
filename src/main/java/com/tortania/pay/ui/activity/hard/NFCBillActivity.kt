/*
 * Shows the recharge history for one id passed in the "app_data" extra. onCreate stores that id,
 * attaches historyController to the list, hides the time search row and requests history from
 * ZalbeVoViewModel. Each successful response is handed to the controller, which renders one
 * HardHistoryItem per record.
 */
package com.tortania.pay.ui.activity.hard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ComponentActivity
import app.common.handleApiResult
import app.common.launchNoRepeatActivity
import app.common2.binding.RootViewHelper
import app.common2.binding.ViewBindingDelegate
import app.zalbevo.ui.HardHistoryItem
import com.tortania.pay.R
import com.tortania.pay.databinding.ActivityBillListBinding
import com.tortania.pay.db.HardRechagrHistory
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.ZalbeVoViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NFCBillActivity : Hilt_NFCBillActivity() {
    companion object {
        /**
         * onCreate stores a null id as an empty string.
         */
        fun start(context: Context, zalbeVoId: String?) {
            val intent = Intent(context, NFCBillActivity::class.java)
                .putExtra("app_data", zalbeVoId)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<ZalbeVoViewModel>()

    private val binding: ActivityBillListBinding by ViewBindingDelegate { activity: ComponentActivity ->
        ActivityBillListBinding.bind(RootViewHelper.findRootView(activity))
    }


    /**
     * Read by buildModels for every item, so it is set in onCreate before the request whose
     * results trigger a rebuild.
     */
    private var zalbeVoId = ""

    private val historyController = object : CommonController<List<HardRechagrHistory>>() {
        override fun buildModels(datas: List<HardRechagrHistory>) {
            datas.forEachIndexed { index, data ->
                HardHistoryItem(zalbeVoId, data).id("histroy_ivew_$index")
                    .addTo(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bill_list)
        zalbeVoId = intent?.getStringExtra("app_data") ?: ""
        binding.layoutTitle.bindHelper(
            TitleView.TitleHelper(
                l_text = "充值记录",
            )
        )
        binding.recyclerView.setController(historyController)
        binding.oilSearchTime.visibility = View.GONE
        launchNoRepeatActivity {
            viewModel.rechargeHistory(
                mapOf(
                    "phone" to (user?.mobile?.toString() ?: ""),
                    "zalbeVoId" to zalbeVoId,
                )
            ).collect { response ->
                handleApiResult(response,
                    success = {
                        historyController.setData(it?.list)
                    }
                )
            }
        }
    }
}
