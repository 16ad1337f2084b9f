/*
 * Shows a member card with a gas card section and a membership equity section. init puts the gas
 * section into its unbound state, and setCardInfo switches it to a masked card number and balance
 * that the eye toggle reveals. setUserBena stores the user whose token the gas click handlers read
 * only when tapped, so it can be called before or after setCardInfo. It also picks which equity
 * layout is visible and wires its clicks. Every click logs an analytics event and opens a
 * WebActivity page under AppConfig.h5BaseUrl.
 */
package app.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import app.common.AppConfig
import app.common2.binding.LazyBindingDelegate
import app.common2.util.log.Logger2
import app.common2.setDebounceClickListener
import app.listener.activity.UserLocationState
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutMemberBinding
import com.tortania.pay.db.CardInfo
import com.tortania.pay.db.UserBean
import com.tortania.pay.ui.activity.WebActivity
import com.umeng.analytics.MobclickAgent

class MemberCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding by LazyBindingDelegate { _: ViewGroup -> LayoutMemberBinding.bind(this) }

    /**
     * Whether the card number and balance are shown in full; it persists across setCardInfo calls
     * and is updated by the eye toggle.
     */
    var showable = false
    /**
     * Read inside the gas click handlers at tap time, so the token used is the one stored most
     * recently.
     */
    private var userBean: UserBean? = null

    init {
        // Inflating must come before the first binding access, because binding looks up the
        // inflated children.
        inflate(context, R.layout.layout_member, this)
        orientation = VERTICAL
        setupGasAction()
        setEquityVisible(false)
    }

    fun setGasTv3ClickListener(listener: OnClickListener?) {
        binding.memberGasTv3.setOnClickListener(listener)
    }

    fun setGasTv2ClickListener(listener: OnClickListener?) {
        binding.memberGasTv2.setOnClickListener(listener)
    }

    fun setGasTv1ClickListener(listener: OnClickListener?) {
        binding.memberGasTv1.setOnClickListener(listener)
    }

    /**
     * Exactly one of the two equity layouts is visible after each call.
     */
    fun setEquityVisible(have: Boolean) {
        if (have) {
            binding.memberEquityHasLayout.visibility = VISIBLE
            binding.memberEquityNotLayout.visibility = GONE
        } else {
            binding.memberEquityHasLayout.visibility = GONE
            binding.memberEquityNotLayout.visibility = VISIBLE
        }
    }

    /**
     * The unbound state hides the card details and makes the action open the card-binding page
     * with the user's token.
     */
    fun setupGasAction() {
        binding.memberGasLayout.visibility = GONE
        binding.memberGasAction.text = "去绑卡"
        binding.memberGasAction.setDebounceClickListener {
            MobclickAgent.onEventObject(rootView.context, "clicked", mapOf("clicked" to "binding"))
            WebActivity.start(
                context,
                AppConfig.h5BaseUrl + "wxmini/#/pages/oiling/submitOilCard?token=${userBean?.token}",
                title = "加油卡"
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun setCardInfo(card: CardInfo?) {
        // A null card returns the view to the unbound state and replaces the action's click
        // handler.
        if (card == null) {
            setupGasAction()
        } else {
            binding.memberGasLayout.visibility = VISIBLE
            binding.memberGasAction.text = "去管理"
            binding.memberGasAction.setDebounceClickListener {
                MobclickAgent.onEventObject(rootView.context, "clicked", mapOf("clicked" to "Card management"))
                // The cardNo query value comes from UserLocationState.card, not from the card
                // argument.
                WebActivity.start(
                    context,
                    AppConfig.h5BaseUrl + "wxmini/#/pages/oiling/oilCardManagement?token=${userBean?.token}&cardNo=${UserLocationState.card?.cardNum}",
                    title = "加油卡管理"
                )
            }

            val asn = card.asn
            // Masks all but the first and last four characters; for example asn "1234567890123456"
            // shows as "卡号 1234 **** **** 3456", while the balance stays hidden.
            if (asn.isNullOrEmpty()) {
                binding.memberGasCardNumber.text = "卡号 **** **** **** ****"
            } else {
                val n1 = asn.substring(0, 4)
                val n4 = asn.substring(asn.length - 4, asn.length)
                binding.memberGasCardNumber.text = "卡号 $n1 **** **** $n4"
            }
            binding.memberGasCardMoney.text = "余额 ****"

            // The full text is applied here directly, because setting isChecked below to a value
            // it already has does not fire the listener.
            if (showable) {
                binding.memberGasCardNumber.text = "卡号 ${card.asn}"
                binding.memberGasCardMoney.text = "余额 ¥${card.balance}"
            }

            // Captures this call's card and asn, and each setCardInfo call replaces the listener,
            // so the toggle always reflects the latest card.
            binding.mainGasEye.setOnCheckedChangeListener { _, isChecked ->
                showable = isChecked
                if (isChecked) {
                    binding.memberGasCardNumber.text = "卡号 ${card.asn}"
                    binding.memberGasCardMoney.text = "余额 ¥${card.balance}"
                } else {
                    if (asn.isNullOrEmpty()) {
                        binding.memberGasCardNumber.text = "**** **** **** ****"
                    } else {
                        val n1 = asn.substring(0, 4)
                        val n4 = asn.substring(asn.length - 4, asn.length)
                        binding.memberGasCardNumber.text = "卡号 $n1 **** **** $n4"
                    }
                    binding.memberGasCardMoney.text = "余额 ****"
                }
            }
            // Syncs the toggle with showable; if this changes its state, the listener above
            // reapplies the matching text.
            binding.mainGasEye.isChecked = showable
        }
    }

    fun setUserBena(bean: UserBean?) {
        this.userBean = bean
        Logger2.log(bean.toString())

        // Elvis binds tighter than the comparison, so this is true only when equityCode is
        // non-empty; a null bean counts as having no equity.
        if (bean?.equityCode?.length ?: 0 > 0) {
            Logger2.log("true")
            setEquityVisible(true)
            binding.memberEquity.setDebounceClickListener {
                MobclickAgent.onEventObject(rootView.context, "clicked", mapOf("clicked" to "quanyi"))
                WebActivity.start(context, AppConfig.h5BaseUrl + "wxmini/#/pages/member/myMember", title = "权益")
            }
            binding.memberEquityTvTime.text = bean?.equityDate.toString()
            // The bill page uses the token of the bean passed to this call, captured when the
            // handler is set.
            binding.memberEquityTv1.setDebounceClickListener {
                MobclickAgent.onEventObject(rootView.context, "clicked", mapOf("clicked" to "member-history"))
                WebActivity.start(
                    context,
                    AppConfig.h5BaseUrl + "wxmini/#/pages/order/orderIndex/index?token=${bean?.token}&type=member",
                    title = "账单详情"
                )
            }
        } else {
            setEquityVisible(false)
            Logger2.log("false")
            // Only the no-equity layout gets a handler here; handlers set by an earlier call in
            // the other branch stay attached to the now hidden layout.
            binding.memberEquityNotLayout.setDebounceClickListener {
                MobclickAgent.onEventObject(rootView.context, "clicked", mapOf("clicked" to "Benefits"))
                WebActivity.start(context, AppConfig.h5BaseUrl + "wxmini/#/pages/member/join", title = "开通权益")
            }
        }
    }
}
