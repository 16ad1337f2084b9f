/*
 * Hosts the form for changing the payment password. In onViewCreated it asks the controller to
 * build one PwdModifyView and shows a loading dialog, and that same dialog instance is handed to
 * the view. When the view reports the old and new passwords, they go unchanged into an UpdatePwd
 * request through CommonViewModel. Only a successful result adds a SuccessFragment to
 * R.id.fragment_panel.
 */
package com.tortania.pay.ui.fragment.pwd

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.core.keyboard.LoadingDialog
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.password.view.PwdModifyView
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.R
import com.tortania.pay.db.UpdatePwd
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.ui.fragment.common.SuccessFragment
import com.tortania.pay.ui.viewmodel.CommonViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class PwdModifyFragment : ContainerFragment() {
    /**
     * The dialog is lazy because requireActivity throws while the fragment is detached. Its first
     * use comes in buildModels or onViewCreated, after attachment.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireActivity(), LoadingDialog.style)
    }

    private val viewModel: CommonViewModel by viewModels()

    /**
     * This controller has no data input, so its models are built only when requestModelBuild is
     * called.
     */
    private val controller = object : EpoxyController() {
        override fun buildModels() {
            PwdModifyView(
                loadingDialog,
                { oldPwd, newPwd ->
                    launchNoRepeatFragment {
                        // Every emission of updatePwd goes through handleResult. Only the
                        // onSuccess branch navigates, and other outcomes are left to handleResult.
                        viewModel.updatePwd(UpdatePwd(oldPwd, newPwd)).collect {
                            // The confirm button pops every back stack entry, back to the
                            // activity's first screen, PwdManagerFragment.
                            handleResult(requireActivity(), it, onSuccess = {
                                addFragment(
                                    R.id.fragment_panel,
                                    SuccessFragment.newInstance(
                                        "修改密码成功",
                                        "",
                                        back = {
                                            parentFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
                                        })
                                )
                            })
                        }
                    }
                }).id("pwd_modify_view").addTo(this)
        }
    }

    override fun createController(): EpoxyController {
        return controller
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The build must be requested explicitly because nothing calls setData on this controller.
        controller.requestModelBuild()
        // The dialog shown here is the same instance already passed into PwdModifyView.
        loadingDialog.show()
    }


    override fun getTitleHelper(): TitleView.TitleHelper {
        // The title's left button routes back navigation through onBackClick.
        return TitleView.TitleHelper(
            "修改支付密码",
            left_click = { onBackClick(this) }
        )
    }

}
