/*
 * Shows a form for adding a gas card and binds the card through the view model. An Epoxy
 * controller renders one CardAddView, which gets two callbacks: one opens an ID-type picker and
 * one submits the form. Picking a type puts its label into the given TextView and stores its
 * position in the view's tag. Submitting builds a RequestBindInfo from the form fields and the
 * current user, then collects the view model's result. On success it shows a toast, emits an empty
 * event on errorFlow and finishes the activity.
 */
package com.tortania.pay.ui.fragment.recharge

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.pay.ui.card.CardAddView
import app.ui.textcenter.TextCenterView
import app.common.DialogHelper
import app.common.Event
import app.common.errorFlow
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.input.ToastUtil
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.db.RequestBindInfo
import com.tortania.pay.ui.viewmodel.UserViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class CardAddFragment : Hilt_CardAddFragment() {

    private val viewModel: UserViewModel by viewModels()

    //        证件类型：1 = 身份证
//                2 = 军官证
//                3 = 护照
//                4 = 营业执照
//                5 = 驾驶证
//                6 = 组织机构代码证
//                7 = 港澳通行证、台胞证
    val cardTypes =
        arrayOf("身份证", "军官证", "护照", "营业执照", "驾驶证", "组织机构代码证", "港澳通行证、台胞证")
    private val cardTypeCodes = arrayOf("1", "2", "3", "4", "5", "6", "7")

    override fun getTitleHelper(): TitleView.TitleHelper = TitleView.TitleHelper(
        l_text = "添加加油卡",
        left_click = ::onNavigateClick
    )

    /**
     * The left title button closes the whole host activity, not just this fragment.
     */
    private fun onNavigateClick(view: View) {
        requireActivity().finish()
    }

    /**
     * Holds a single model with a fixed id, and createController returns this same instance.
     */
    private val controller = object : EpoxyController() {
        override fun buildModels() {
            CardAddView(::showCardTypeDialog, ::onBindCardSubmit).id("card_add_view").addTo(this)
        }
    }

    private fun showCardTypeDialog(tv: TextView) {
        // Each label becomes a TextCenterView row with id "text_<index>". Tapping a row closes
        // every open dialog through dismissAll.
        DialogHelper.listDialog(requireActivity(), "选择证件类型", "") {
            cardTypes.forEachIndexed { index, str ->
                TextCenterView(str) {
                    tv.text = str
                    // the tag keeps the index of the chosen type
                    tv.tag = cardTypes.indexOf(str)
                    DialogHelper.dismissAll();
                }.id("text_$index").addTo(this)
            }
        }
    }

    private fun onBindCardSubmit(
        name: String,
        number: String,
        cardNumber: String,
        carTypeIndex: Int?
    ) {
        launchNoRepeatFragment {
            // Email and mobile come from user, and cardType is the number passed in, turned into
            // text, so 2 becomes "2".
            viewModel.bindGasCard(
                RequestBindInfo(
                    gasCardId = cardNumber,
                    email = user?.email!!,
                    linkPhone = number,
                    cardType = carTypeIndex.toString(),
                    phone = user?.mobile!!,
                    realName = name
                )
            ).collect {
                // The success block runs only through handleApiResult, and tryEmit sends the event
                // without suspending.
                requireActivity().handleApiResult(it) {
                    ToastUtil.instance.showShort("添加成功")
                    errorFlow.tryEmit(Event.Value(null))
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The models are first built here, once the view exists.
        controller.requestModelBuild()
    }

    override fun createController(): EpoxyController = controller


}
