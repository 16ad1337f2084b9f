/*
 * A view holder for the payment-code screen that draws codes from the first value of data and
 * picks its layout from the second. For "type_payment" it renders a Code 128 barcode and a QR code
 * from the code string. When a wallet is present it also shows a red-envelope row with the gap
 * between balance and available balance. Any other type hides the barcode and red-envelope area
 * and draws a QR code only if the string is non-empty. It also shows an amount field whose
 * debounced confirm passes the view and the trimmed amount to func.
 */
package app.wallet.view

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import java.math.RoundingMode
import app.barcode.BarcodeGenerator
import app.binding.BindingViewHolder
import app.core.AppContext
import app.common2.setDebounceClickListener
import app.input.ToastUtil
import app.money.MoneyUtils
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutPaymentCodeBinding
import com.tortania.pay.db.Wallet

data class WalletPayView(
    val data: Pair<String, String>,
    val wallet: Wallet?,
    val func: (View, String) -> Unit
) : BindingViewHolder<LayoutPaymentCodeBinding>(R.layout.layout_payment_code) {
    override fun bindBinding(binding: LayoutPaymentCodeBinding) {
        if (data.second == "type_payment") {
            // Sizes are dp turned into pixels with rounding: at density 3, 260 dp gives 780.5,
            // which truncates to 780 px wide, and 90 dp gives 270 px high.
            binding.consumeBarcode.setImageBitmap(
                BarcodeGenerator.INSTANCE.createCode128(
                    data.first,
                    (AppContext.context.resources.displayMetrics.density * 260f + 0.5f).toInt(),
                    (AppContext.context.resources.displayMetrics.density * 90f + 0.5f).toInt()
                )
            )
            // The QR code is square at 130 dp per side, drawn black on white.
            binding.consumeQrcode.setImageBitmap(
                BarcodeGenerator.INSTANCE.createQrCode(
                    data.first,
                    (AppContext.context.resources.displayMetrics.density * 130f + 0.5f).toInt(),
                    (AppContext.context.resources.displayMetrics.density * 130f + 0.5f).toInt(), "L", "UTF-8", "1", Color.BLACK, Color.WHITE
                )
            )
            // With no wallet the whole red-envelope area is hidden.
            if (wallet == null) {
                binding.bcmSbsdLayout.visibility = View.GONE
            } else {
                binding.bcmSbsdLayout.visibility = View.VISIBLE
                binding.bcmSbsd.cellLeftTv.text = "红包余额"
                binding.bcmSbsd.cellRightTv.setTextColor(Color.parseColor("#ED5353"))
                // Red-envelope amount is total balance minus available balance, both converted by
                // toCentsInt. For example, values of 1250 and 1000 give a state of 250, which is
                // positive, so the row is shown.
                val state =
                    MoneyUtils.toCentsInt(wallet.balance) - MoneyUtils.toCentsInt(wallet.availableBalance)
                // Formatted to 2 decimal places, rounding down.
                val balanceYuan = MoneyUtils.toYuanString(state, 2, RoundingMode.DOWN)
                binding.bcmSbsd.cellRightTv.text = "¥${balanceYuan}"
                // Only the inner cell is hidden when the difference is zero or negative;
                // bcmSbsdLayout itself stays visible.
                binding.bcmSbsd.root.visibility = if (state <= 0) View.GONE else View.VISIBLE
            }
        } else {
            binding.bcmSbsdLayout.visibility = View.GONE
            // INVISIBLE keeps the barcode's space so the QR code stays in place.
            binding.consumeBarcode.visibility = View.INVISIBLE
            // An empty code string leaves the QR image untouched instead of encoding nothing.
            if (data.first.isNotEmpty()) binding.consumeQrcode.setImageBitmap(
                BarcodeGenerator.INSTANCE.createQrCode(
                    data.first,
                    (AppContext.context.resources.displayMetrics.density * 130f + 0.5f).toInt(),
                    (AppContext.context.resources.displayMetrics.density * 130f + 0.5f).toInt(), "L", "UTF-8", "1", Color.BLACK, Color.WHITE
                )
            )
            binding.paymentEtMoney.visibility = View.VISIBLE
            binding.paymentConfirm.visibility = View.VISIBLE
            binding.paymentConfirm.setDebounceClickListener {
                val money = binding.paymentEtMoney.text.toString().trim()
                // Only emptiness is checked; any other text, including non-numeric input, is
                // passed to func as typed.
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showLong("金额不能为空!")
                    return@setDebounceClickListener
                }
                func(it, money)
            }
        }
    }
}
