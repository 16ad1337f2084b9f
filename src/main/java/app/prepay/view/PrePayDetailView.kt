/*
 * Binds a shop's prepay detail panel: the shop logo, name and address, the member card's number,
 * balance and validity when a card exists, and one radio button for each package. The confirm
 * button runs three checks in order: the agreement must be ticked, a package must be selected, and
 * the card's number and code must be both empty or both present. Only then does it hand the
 * selected package code and the card code to itemClick.
 */
package app.prepay.view

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.core.view.get
import app.binding.BindingViewHolder
import app.common2.setDebounceClickListener
import app.ui.RichSpan
import app.ui.applyRichText
import app.common2.util.log.Logger2
import app.input.ToastUtil
import com.bumptech.glide.Glide
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutPrepayBusinessDetailBinding
import com.tortania.pay.db.MemberCard
import com.tortania.pay.db.Packag
import com.tortania.pay.db.Shop
import com.tortania.pay.ui.activity.WebActivity

/**
 * itemClick receives the clicked view, the tag of the checked package button and the card code,
 * which is an empty string when there is no card.
 */
data class PrePayDetailView(
    val shop: Shop?,
    val card: MemberCard?,
    val packs: List<Packag>?,
    val itemClick: ((view: View,packageCode:String,memberCardCode:String) -> Unit)
): BindingViewHolder<LayoutPrepayBusinessDetailBinding>(R.layout.layout_prepay_business_detail) {

    /**
     * The same string is shown as the protocol text and is searched to find where the clickable
     * span starts and ends.
     */
    private val protocolText = "我已同意并阅读预付通签约协议"

    override fun bindBinding(binding: LayoutPrepayBusinessDetailBinding): Unit = with(binding) {
        val binding = this

        shop?.apply {
            Glide.with(binding.root.context).load(shopPic).into(binding.detailItemLogo)
        }

        // With a card, the button reads as recharge and the card fields are filled. Without one,
        // it reads as opening a card and the fields are blanked, so a reused view shows no values
        // from an earlier bind.
        card?.apply {
            binding.detailConfirm.text = "充值"
            binding.detailBusinessTip.visibility = View.VISIBLE
            binding.detailNumber.text = "卡号 $cardNo"
            binding.detailMoney.text = "¥$totalAmount"
            binding.detailRealTime.text = "有效期 $cardValidTime"
        } ?: apply {
            binding.detailBusinessTip.visibility = View.GONE
            binding.detailConfirm.text = "办卡"
            binding.detailNumber.text = ""
            binding.detailMoney.text = ""
            binding.detailRealTime.text = ""
        }

        binding.detailItemTitle.text = shop?.shopName

        binding.detailItemAddr.text = shop?.address

        binding.detailBusinessName.text = shop?.shopName

        // Cleared first so that binding again does not add a second set of buttons.
        binding.detailRg.removeAllViews()
        // A non-null but empty list still shows the protocol and the confirm button but adds no
        // radio buttons, so confirm then stops at the no-discount toast.
        packs?.apply {
            binding.detailProtocolLayout.root.visibility = View.VISIBLE
            binding.detailConfirm.visibility = View.VISIBLE
            forEachIndexed { _, pack ->
                LayoutInflater.from(binding.root.context).inflate(R.layout.item_prepay_rb_business_discount, binding.detailRg,false).apply {
                    this as RadioButton
                    this.text="${pack.amount}享${pack.giftAmount}折"
                    // The confirm handler reads the package code back from this tag on the checked
                    // button.
                    this.tag = pack.packageCode
                    binding.detailRg.addView(this)
                }
            }

            // Selects the first package by default, so confirm has a selection unless the list was
            // empty.
            if (binding.detailRg.childCount > 0) {
                (binding.detailRg.get(0) as RadioButton).isChecked = true
            }
        } ?: apply {
            binding.detailProtocolLayout.root.visibility = View.GONE
            binding.detailConfirm.visibility = View.GONE
        }


        binding.detailProtocolLayout.protocolTv.text = protocolText
        binding.detailProtocolLayout.protocolTv.applyRichText(protocolText, listOf(
            RichSpan(protocolText.indexOf("预"), protocolText.indexOf("议") +1, Color.parseColor("#FF7028")) {
                WebActivity.start(it.context, "https://service.example/s1/yft_service_agreement.html")
            }
        ))

        binding.detailConfirm.setDebounceClickListener {

            if(!binding.detailProtocolLayout.protocolCk.isChecked){
                ToastUtil.instance.showLong("请确认协议")
                return@setDebounceClickListener
            }
            // If nothing is checked, checkedRadioButtonId is View.NO_ID, findViewById returns null
            // and radioCode becomes null.
            val radioCode = binding.detailRg.findViewById<View>(binding.detailRg.checkedRadioButtonId)?.tag as String?

            if (TextUtils.isEmpty(radioCode)) {
                ToastUtil.instance.showLong("暂无优惠!")
                return@setDebounceClickListener
            }
            Logger2.log(card.toString())
            // A null card makes both checks true and lands here with an empty card code. The `and`
            // infix evaluates both operands.
            if(TextUtils.isEmpty(card?.cardNo) and TextUtils.isEmpty( card?.cardCode)){
                Logger2.log("1")

                itemClick(it,radioCode ?: "", card?.cardCode?:"")
                return@setDebounceClickListener
            }

            if((!TextUtils.isEmpty(card?.cardNo)) and (!TextUtils.isEmpty(card?.cardCode))){
                Logger2.log("2")
                itemClick(it,radioCode ?: "", card?.cardCode?:"")
                return@setDebounceClickListener
            }


            // Reached only when exactly one of cardNo and cardCode is empty.
            ToastUtil.instance.showLong("开卡失败,无法充值")


        }


    }

}
