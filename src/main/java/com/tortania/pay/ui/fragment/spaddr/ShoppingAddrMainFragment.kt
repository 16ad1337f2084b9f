/*
 * Hosts the address management screen, whose title bar's left button goes back and whose list is
 * drawn by an AddrController created lazily with this fragment. Once the view exists, loadAddrs
 * collects queryAddrs from a UserViewModel scoped to this fragment's viewModelStore and passes the
 * result to controller.setData. AddrController calls loadAddrs again after each delete, so every
 * change shows through a full reload.
 */
package com.tortania.pay.ui.fragment.spaddr

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.airbnb.epoxy.EpoxyController
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.common2.util.log.Logger2
import com.tortania.pay.db.ShoppingAddr
import com.tortania.pay.ui.viewmodel.UserViewModel
import com.tortania.pay.widget.TitleView
import kotlinx.coroutines.flow.collect

class ShoppingAddrMainFragment : Hilt_ShoppingAddrMainFragment() {

    private val userViewModelLazy = createViewModelLazy(UserViewModel::class, { viewModelStore })

    private var addrs: List<ShoppingAddr> = emptyList()

    private val controllerLazy = lazy { AddrController(this) }

    val controller: AddrController by controllerLazy

    override fun getTitleHelper(): TitleView.TitleHelper? {
        return TitleView.TitleHelper(
            l_text = "管理收货地址",
            left_click = View.OnClickListener {
                goBack()
            },
        )
    }

    override fun createController(): EpoxyController {
        return controller
    }

    val userViewModel: UserViewModel by userViewModelLazy

    fun loadAddrs() {
        launchNoRepeatFragment {
            userViewModel.queryAddrs().collect { result ->
                requireActivity().handleApiResult(result) {
                    // A null result counts as no addresses, so the controller shows its
                    // empty-state row.
                    addrs = it ?: emptyList()
                    Logger2.log(addrs.toString())
                    controller.setData(addrs)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadAddrs()
    }
}
