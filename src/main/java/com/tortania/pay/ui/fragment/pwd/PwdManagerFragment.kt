/*
 * Shows the payment password management screen and routes the user from it. In onViewCreated the
 * fragment queries the password state through PaymentViewModel. Each result that handleResult
 * accepts becomes a Boolean passed to the controller, which rebuilds one PwdManagerView from it.
 * That view's first callback opens the modify or the set screen, depending on that Boolean. Its
 * second callback opens the SMS code screen for a reset. Every screen opened from here is added to
 * R.id.fragment_panel.
 */
package com.tortania.pay.ui.fragment.pwd

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.handleResult
import app.common.repeatFragment
import app.password.view.PwdManagerView
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.R
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.ui.fragment.common.SMSCodeFragment
import com.tortania.pay.ui.viewmodel.PaymentViewModel
import com.tortania.pay.widget.TitleView
import kotlinx.coroutines.flow.collect

class PwdManagerFragment : ContainerFragment() {
    private val viewModel: PaymentViewModel by viewModels()
    private val controller = PwdManagerController()

    private inner class PwdManagerController : CommonController<Boolean>() {
        // hasPwd is the value last passed to controller.setData, and it is captured by both
        // callbacks below.
        override fun buildModels(hasPwd: Boolean) {
            PwdManagerView(
                hasPwd,
                {
                    // The same callback branches on hasPwd. True opens PwdModifyFragment, and
                    // false opens PwdSetFragment.newInstance(true).
                    if (hasPwd) {
                        addFragment(
                            R.id.fragment_panel,
                            PwdModifyFragment()
                        )
                    } else {
                        addFragment(
                            R.id.fragment_panel,
                            PwdSetFragment.newInstance(true)
                        )
                    }
                },
                {
                    // The reset path goes through SMS code verification whatever hasPwd is.
                    addFragment(
                        R.id.fragment_panel,
                        SMSCodeFragment.newInstance("type_reset_pwd")
                    )
                }
            ).id("pwd_manager_view").addTo(this)
        }
    }

    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper("密码管理",
            left_click = { onBackClick(this) })
    }

    override fun createController(): EpoxyController {
        return controller
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        repeatFragment {
            // Each emission of queryPWD is passed through handleResult. A null payload leaves the
            // controller unchanged, and any status other than "1", for example "0", sets the data
            // to false.
            viewModel.queryPWD().collect {
                handleResult(requireActivity(), it) {
                    // status "1" means a payment password has already been set
                    it?.let { controller.setData(it.status == "1") }
                }
            }
        }
    }

}
