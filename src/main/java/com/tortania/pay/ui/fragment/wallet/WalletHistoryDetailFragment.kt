/*
 * Shows the details of one bank transaction. newInstance stores the transaction in the fragment
 * arguments, onCreate reads it back into transaction, and onViewCreated hands it to the
 * controller, which builds one detail view from it. onCreate runs before onViewCreated, so
 * transaction is set by the time it is read.
 */
package com.tortania.pay.ui.fragment.wallet

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import app.wallet.view.WalletHistoryDetailView

import com.tortania.pay.db.BankTrans
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.widget.TitleView

import com.airbnb.epoxy.EpoxyController

class WalletHistoryDetailFragment : ContainerFragment() {

    lateinit var transaction: BankTrans

    /**
     * Builds a single model from the given transaction and is the controller returned by
     * createController.
     */
    private val controller = object : CommonController<BankTrans>() {
        override fun buildModels(data: BankTrans) {
            WalletHistoryDetailView(data).id("wallet_hisotry_detail_view").addTo(this)
        }
    }

    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper(
                l_text = "交易详情",
                left_click = {
                    goBack(this)
                }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the arguments are missing or hold no BankTrans under this key, so the
        // fragment must be created through newInstance.
        val data = arguments?.getSerializable("data_serializable") as BankTrans

        transaction = data
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        controller.setData(transaction)
    }

    override fun createController(): EpoxyController = controller

    companion object {
        fun newInstance(transaction: BankTrans): Fragment {
            val fragment = WalletHistoryDetailFragment()

            val bundle = Bundle()
            // This key must match the one read in onCreate.
            bundle.putSerializable("data_serializable", transaction)

            fragment.arguments = bundle

            return fragment
        }
    }
}
