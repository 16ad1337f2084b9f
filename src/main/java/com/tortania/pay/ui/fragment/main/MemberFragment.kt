/*
 * Hosts the member screen. It restores a cached user, loads the account's cards and the details of
 * the first one, and pushes the (cardInfo, user) pair into MemberController whenever either
 * changes. Cards are reloaded on view setup, on UserEvent and CommonEvent reloads from the shared
 * flows, and on every value from the activity-scoped UserViewModel. A Refresh event re-queries the
 * user, caches it as JSON and redraws without fetching cards again.
 */
package com.tortania.pay.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.CommonEvent
import app.common.UserEvent
import app.common.errorFlow
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.common.userFlow
import app.listener.activity.UserLocationState
import app.input.ToastUtil
import com.tortania.pay.db.CardInfo
import com.tortania.pay.db.RequestCard
import com.tortania.pay.db.UserBean
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.PaymentViewModel
import com.tortania.pay.ui.viewmodel.UserViewModel
import com.tortania.pay.widget.TitleView
import app.common2.tools.JsonFactory
import app.common2.JsonUtil
import app.lib.data.json.TypeToken2
import app.common2.util.log.Logger2
import dagger.hilt.android.AndroidEntryPoint
import status.bar.UStatusBar2
import widget.loading.LoadingDialog

@AndroidEntryPoint
class MemberFragment : Hilt_MemberFragment() {
    /**
     * Scoped to this fragment, while userViewModel below is shared with the activity, so user
     * changes made elsewhere in the activity reach this screen.
     */
    private val paymentViewModel by viewModels<PaymentViewModel>()
    /**
     * Lazy, so createController and every setData call use the same controller instance.
     */
    val commonController by lazy { MemberController(this) }
    private val userViewModel: UserViewModel by activityViewModels()
    /**
     * Holds the last fetched details of the first card, so updateUser can redraw with a new user
     * without requesting cards again.
     */
    private var cardInfo: CardInfo? = null

    override fun getTitleHelper(): TitleView.TitleHelper? =
        TitleView.TitleHelper(l_text = "会员", show_left_img = View.GONE, left_click = ::onTitleAction)

    fun onTitleAction(view: View?) {
    }

    fun hideLoading() {
        activity?.let { LoadingDialog.dismiss(it) }
    }

    override fun createController(): CommonController<Pair<CardInfo?, UserBean?>> = commonController
    /**
     * Lets MemberController gate its button actions on checkUser without calling into the base
     * class itself.
     */
    fun withUserBean(callback: () -> Unit) {
        checkUser {
            callback()
        }
    }

    private fun collectSharedFlows() {
        launchNoRepeatFragment {
            userFlow.collect { event ->
                Logger2.log("mainFragment userShared: - $event")
                when (event) {
                    is UserEvent.Updated -> {
                        // Updated only replaces an existing user, so an update that arrives while
                        // no user is set does not bring one back.
                        if (user != null) {
                            user = event.user
                            loadCards()
                        }
                    }

                    is UserEvent.Reload -> loadCards()
                    is UserEvent.Refresh -> updateUser()
                    else -> {}
                }
            }
        }
        launchNoRepeatFragment {
            errorFlow.collect { event ->
                Logger2.log("$TAG 数据更新事件 commonShared:- $event")
                // Only Reload events on this flow trigger a reload; every other event is just
                // logged.
                if (event is CommonEvent.Reload) {
                    loadCards()
                }
            }
        }
    }

    /**
     * Fetches the card list, then the details of its first card, and redraws after each outcome.
     * An error on the list shows a toast, while the detail request has no onError handler.
     */
    private fun loadCards() {
        launchNoRepeatFragment {
            paymentViewModel.cards()
                .collect { result ->
                    requireActivity().handleResult(
                        result = result,
                        onSuccess = { cards ->
                            Logger2.log("cards:$cards")
                            if (cards.isNullOrEmpty()) {
                                // The global card is cleared as well, so the card-management link
                                // does not carry a card number from an earlier load.
                                UserLocationState.card = null
                                cardInfo = null
                                commonController.setData(cardInfo to user)
                            } else {
                                // Only the first card is used: for cards [A, B], A is stored and
                                // queried, and B is ignored.
                                val card = cards[0]
                                UserLocationState.card = card
                                // This collection is nested inside the list result, so a non-empty
                                // list only redraws after the detail request succeeds; until then
                                // the previous cardInfo stays on screen.
                                paymentViewModel.card(RequestCard(cardNo = card.cardNum, infoType = "100"))
                                    .collect { result ->
                                        requireActivity().handleResult(
                                            result = result,
                                            onSuccess = {
                                                Logger2.log("card:$it")
                                                cardInfo = it
                                                commonController.setData(cardInfo to user)
                                            },
                                        )
                                    }

                            }
                        },
                        onError = {
                            ToastUtil.instance.showLong(it)
                        },
                    )
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring here sets user before the first loadCards and before any Updated event checks
        // user != null.
        restoreUserFromCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadCards()
        // The flows are collected after the first loadCards call has been started.
        collectSharedFlows()
        // Every user from userViewModel (null after a logout) replaces user and triggers a fresh card load.
        userViewModel.userLiveData.observe(viewLifecycleOwner, ::onUserUpdated)
    }

    private fun restoreUserFromCache() {
        // Parses only when some JSON is cached; otherwise user keeps whatever value it already
        // has.
        if (prefs.getUserJson().isNotEmpty()) {
            user = JsonFactory.moshi.adapter<UserBean>(
                object : TypeToken2<UserBean>() {}.type
            ).fromJson(prefs.getUserJson())
        }
    }

    fun setupActivity() {
        activity?.let { UStatusBar2.setTranslucentStatus(it) }
    }

    private fun updateUser() {
        launchNoRepeatFragment {
            userViewModel.queryUserDetail()
                .collect { result ->
                    requireActivity().handleResult(
                        result = result,
                        onSuccess = { bean ->
                            Logger2.log("$TAG--4")
                            bean?.let {
                                // The cache is written first, so the next restoreUserFromCache
                                // reads the refreshed user.
                                prefs.setUserJson(JsonUtil.toJson(it))
                                user = it
                                // Reuses the stored cardInfo; no card request is made.
                                commonController.setData(cardInfo to it)
                            }
                        },
                    )
                }
        }
    }

    private fun onUserUpdated(bean: UserBean?) {
        Logger2.log("$TAG update-------- $user")
        // A null bean clears user, and cards are still reloaded either way.
        user = bean
        loadCards()
    }
}
