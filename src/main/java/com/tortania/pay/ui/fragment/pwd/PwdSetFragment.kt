/*
 * Runs a screen for setting or resetting a payment password, depending on a boolean passed through
 * the fragment arguments. A single Epoxy model, PwdSetView, takes the two entered strings. Each
 * submission is sent to the view model's setPwd flow. Every emitted result goes through
 * handleApiResult. On success, a SuccessFragment is added, and its callback clears the whole back
 * stack. setMode must be read in onCreate before the title or the success message uses it.
 */
package com.tortania.pay.ui.fragment.pwd

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.common2.ApiResult
import app.core.keyboard.LoadingDialog
import app.password.view.PwdSetView
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.R
import com.tortania.pay.db.KPResult
import com.tortania.pay.db.SetPwd
import com.tortania.pay.ui.fragment.common.SuccessFragment
import com.tortania.pay.ui.viewmodel.CommonViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector

@AndroidEntryPoint
class PwdSetFragment : Hilt_PwdSetFragment() {
    private val viewModel: CommonViewModel by viewModels()
    /**
     * Built lazily because requireActivity only works once the fragment is attached. The same
     * instance is given to PwdSetView and shown in onViewCreated.
     */
    private val controller: LoadingDialog by lazy {
        LoadingDialog(requireActivity(), LoadingDialog.style)
    }
    /**
     * Builds exactly one model with the fixed id "pwd_set_view", so rebuilds replace that model
     * rather than adding another.
     */
    private val epoxyController = object : EpoxyController() {
        override fun buildModels() {
            PwdSetView(controller) { newstr, againstr ->
                launchNoRepeatFragment {
                    // Each submission starts a new collection, and handleApiResult receives every
                    // value the flow emits, not only the last one.
                    viewModel.setPwd(SetPwd(newstr, againstr)).collect(
                        object : FlowCollector<ApiResult<KPResult<String?>>> {
                            override suspend fun emit(value: ApiResult<KPResult<String?>>) {
                                handleApiResult(requireActivity(), value, {
                                    // setMode is read when the result arrives, so it holds the
                                    // value that onCreate loaded from the arguments.
                                    val message = if (setMode) "设置密码成功" else "重置密码成功"
                                    addFragment(
                                        R.id.fragment_panel,
                                        SuccessFragment.newInstance(message, "") {
                                            // PwdManagerFragment is the activity's first screen, off the back
                                            // stack: popping every entry leaves it visible.
                                            parentFragmentManager.popBackStack(
                                                null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
                                            )
                                        }
                                    )
                                })
                            }
                        }
                    )
                }
            }
                .id("pwd_set_view")
                .addTo(this)
        }
    }

    companion object {
        /**
         * The same key is written by newInstance and read in onCreate, so changing it in one place
         * alone breaks the mode.
         */
        private const val KEY_MODE = "app_data"

        fun newInstance(setMode: Boolean): Fragment {
            val fragment: Fragment = PwdSetFragment()
            val bundle = Bundle()
            bundle.putBoolean(KEY_MODE, setMode)
            fragment.arguments = bundle
            return fragment
        }
    }

    // true when a new password is being set, false when it is being reset
    private var setMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, the mode falls back to false, which is reset mode.
        setMode = arguments?.getBoolean(KEY_MODE) ?: false
    }

    override fun createController(): EpoxyController {
        return epoxyController
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Models are requested only once the view exists.
        epoxyController.requestModelBuild()
        controller.show()
    }

    /**
     * Only the title text differs between the modes; both left buttons call goBack.
     */
    override fun getTitleHelper(): TitleView.TitleHelper {
        return if (setMode) {
            TitleView.TitleHelper(
                l_text = "设置支付密码",
                left_click = { goBack() }
            )
        } else {
            TitleView.TitleHelper(
                l_text = "重置支付密码",
                left_click = { goBack() }
            )
        }
    }
}
