/*
 * Builds an editing form for prepaid-card settings inside a view holder. The form has up to five
 * recharge/gift package rows, a refund switch, a validity choice, a refund period and a balance
 * cap. bindBinding fills the fields from pcks, des and packs and wires up adding and removing
 * rows. On confirm it reads each row through toRecharDiscount, validates the inputs and passes the
 * collected strings to confirm. The selectReturnClick and selectValidity callbacks only receive
 * the right-hand TextView. The confirm step reads that TextView's text back, so a choice counts
 * only if it matches "是"/"否" or an entry of validaityLabels.
 */
package app.prepay.view

import android.annotation.SuppressLint
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.forEach
import app.binding.BindingViewHolder
import app.common2.setDebounceClickListener
import app.input.ToastUtil
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutEditShopsBinding
import com.tortania.pay.db.Packag
import com.tortania.pay.db.Packags
import com.tortania.pay.db.RecharDiscount
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

@SuppressLint("SetTextI18n")
data class PublishShopsView(
    val pcks: Packags?,
    val des: Map<String, String>?,
    val packs: List<Packag>?,
    val selectDiscount: (TextView) -> Unit,
    val selectReturnClick: (TextView) -> Unit,
    val selectValidity: (TextView) -> Unit,
    val confirm: (View, List<RecharDiscount>, validaityDay: String, returnTime: String, maxPrepay: String, isRefund: String) -> Unit
) : BindingViewHolder<LayoutEditShopsBinding>(R.layout.layout_edit_shops) {

    /**
     * Paired by index with validaityDays, so both lists must keep the same length and order; for
     * example "三个月" at index 1 maps to "90".
     */
    private val validaityLabels =
        listOf("一个月", "三个月", "六个月", "九个月", "一年", "两年", "三年", "永久")
    private val validaityDays = listOf("30", "90", "180", "270", "365", "730", "1095", "999999")

    /**
     * Row cap; the add button is hidden once editShopsPackages holds this many children.
     */
    private val maxPackages = 5

    override fun bindBinding(binding: LayoutEditShopsBinding): Unit = with(binding) {
        val binding = this
        // Each new row gets a delete callback that removes that row and shows the add button again
        // once the count drops below the cap.
        binding.editShopsAddLayout.setDebounceClickListener {
            val packageItem = createPackageRow(binding) { view ->
                binding.editShopsPackages.removeView(view)
                binding.editShopsAddLayout.visibility =
                    if (binding.editShopsPackages.childCount < maxPackages) View.VISIBLE else View.GONE
            }
            binding.editShopsPackages.addView(packageItem)
            // Hides the add button exactly at the cap, so a sixth row cannot be added.
            binding.editShopsAddLayout.visibility =
                if (binding.editShopsPackages.childCount == maxPackages) View.GONE else View.VISIBLE
        }
        // 是否允许退卡
        binding.editShopReturnLayout.cellLeftTv.text = "是否允许退卡"
        binding.editShopReturnLayout.root.setDebounceClickListener {
            selectReturnClick(binding.editShopReturnLayout.cellRightTv)
        }
        // Any flag other than "1" or "0" leaves the layout's default text, and confirm then
        // rejects the form until a choice is made.
        if (pcks?.cardRevokeFlag == "1") {
            binding.editShopReturnLayout.cellRightTv.text = "是"
        } else if (pcks?.cardRevokeFlag == "0") {
            binding.editShopReturnLayout.cellRightTv.text = "否"
        }

        // 预付卡有效天数
        binding.editShopValidaityLayout.cellLeftTv.text = "有效天数"
        // Blank or unknown values fall back to the first label: "180" gives index 2, which is
        // "六个月", while "45" gives indexOf -1, getOrNull returns null and the label becomes "一个月".
        binding.editShopValidaityLayout.cellRightTv.text =
            if (TextUtils.isEmpty(pcks?.cardValidTime)) "一个月" else {
                validaityLabels.getOrNull(validaityDays.indexOf(pcks?.cardValidTime)) ?: "一个月"
            }
        binding.editShopValidaityLayout.root.setDebounceClickListener {
            selectValidity(binding.editShopValidaityLayout.cellRightTv)
        }
        // 退卡期限
        binding.editShopTermLayout.cellLeftTv.text = "允许退卡期限"
        binding.editShopTermLayout.cellRightEt.setText(pcks?.cardRevokeDate)
        // Six digits at most, so the toInt call during confirm stays within Int range.
        binding.editShopTermLayout.cellRightEt.filters = arrayOf(InputFilter.LengthFilter(6))
        binding.editShopTermLayout.cellRightEt.inputType = InputType.TYPE_CLASS_NUMBER

        // 预付卡余额上限
        binding.editShopLimitLayout.cellLeftTv.text = "预付卡余额上限"
        binding.editShopLimitLayout.cellRightEt.setText(pcks?.cardBalUpperLimit)
        binding.editShopLimitLayout.cellRightEt.filters = arrayOf(InputFilter.LengthFilter(9))
        binding.editShopLimitLayout.cellRightEt.inputType = InputType.TYPE_CLASS_NUMBER

        // Both description keys are optional; a missing key sets null text.
        if (null != des) {
            val rcgDesc: String? = des["rechargeDesc"]
            val rfdDesc: String? = des["refundDesc"]
            binding.refundDes.text = rfdDesc
            binding.capitalDes.text = rcgDesc
        }

        // Clears existing rows before rebuilding them from packs, so a second bind does not
        // duplicate rows.
        binding.editShopsPackages.removeAllViews()
        packs?.forEach {
            val packageItem = createPackageRow(binding) { view ->
                binding.editShopsPackages.removeView(view)
                binding.editShopsAddLayout.visibility =
                    if (binding.editShopsPackages.childCount < maxPackages) View.VISIBLE else View.GONE
            }
            val iAmount = packageItem.findViewById<EditText>(R.id.edt_amnt)
            val iGAmount = packageItem.findViewById<EditText>(R.id.edt_gAmnt)
            iAmount.setText(it.amount.toString())
            iGAmount.setText(it.giftAmount.toString())
            binding.editShopsPackages.addView(packageItem)
        }
        // When packs is null the add button keeps whatever visibility it already had.
        if (packs != null) {
            binding.editShopsAddLayout.visibility =
                if (binding.editShopsPackages.childCount == maxPackages) View.GONE else View.VISIBLE
        }

        // Checks run in order: at least one row, a non-blank amount in every row, a term, a limit,
        // term not above validity days, then a refund choice. The first failure shows a toast and
        // aborts.
        binding.editConfirm.setDebounceClickListener {
            val packages = mutableListOf<RecharDiscount>()
            if (binding.editShopsPackages.childCount < 1) {
                ToastUtil.instance.showLong("必须添加一个套餐")
                return@setDebounceClickListener
            }
            binding.editShopsPackages.forEach {
                val recharDiscount = it.toRecharDiscount()
                // Only a blank amount is rejected here; packages keeps the rows in on-screen child
                // order.
                if (recharDiscount.amount.isEmpty()) {
                    ToastUtil.instance.showLong("充值金额不能为0")
                    return@setDebounceClickListener
                }
                packages.add(recharDiscount)
            }
            val validaityRefText = binding.editShopValidaityLayout.cellRightTv.text.toString()
            // Maps the displayed label back to its day count through the shared index.
            val validaityDay = validaityDays[validaityLabels.indexOf(validaityRefText)]
            val returnTime = binding.editShopTermLayout.cellRightEt.text.toString().trim()
            val maxPayment = binding.editShopLimitLayout.cellRightEt.text.toString().trim()
            val returnText = binding.editShopReturnLayout.cellRightTv.text
            if (TextUtils.isEmpty(returnTime)) {
                ToastUtil.instance.showLong("退卡期限不能为空！")
                return@setDebounceClickListener
            }
            if (TextUtils.isEmpty(maxPayment)) {
                ToastUtil.instance.showLong("余额上限不能为空！")
                return@setDebounceClickListener
            }
            // Numeric comparison in days: a term of "100" with "三个月" (90) is rejected, while 90
            // against 90 passes.
            if (returnTime.toInt() > validaityDay.toInt()) {
                ToastUtil.instance.showLong("退卡期限必须小于有效期")
                return@setDebounceClickListener
            }
            val isRefund = if (returnText == "是") {
                "1"
            } else if (returnText == "否") {
                "0"
            } else {
                ""
            }
            if (TextUtils.isEmpty(isRefund)) {
                ToastUtil.instance.showLong("请选择是否允许退卡！")
                return@setDebounceClickListener
            }
            confirm(
                it, packages, validaityDay, returnTime, maxPayment, isRefund
            )
        }
    }

    /**
     * Inflates without attaching so the caller decides when to addView. The package_6 image acts
     * as the delete button and hands this row's own view to del.
     */
    fun createPackageRow(binding: LayoutEditShopsBinding, del: (View) -> Unit): View {
        val view = LayoutInflater.from(binding.root.context)
            .inflate(R.layout.layout_edit_shop_tiem, binding.editShopsPackages, false)
        val discount = view.findViewById<ImageView>(R.id.package_6)
        discount.setDebounceClickListener {
            del(view)
        }
        return view
    }

    /**
     * Both fields are trimmed; the gift amount may be empty and is passed through unchanged.
     */
    private fun View.toRecharDiscount(): RecharDiscount {
        val iAmount = findViewById<EditText>(R.id.edt_amnt)
        val iGAmount = findViewById<EditText>(R.id.edt_gAmnt)
        val amount = iAmount.text.toString().trim()
        val discount = iGAmount.text.toString().trim()
        return RecharDiscount(amount, discount)
    }
}
