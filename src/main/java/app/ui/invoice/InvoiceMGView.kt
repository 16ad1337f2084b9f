/*
 * Renders one management list row for either a CarInfo or an InvoIceInfo. Other data types leave
 * the row text untouched but still get click handlers. Delete, edit and a tap on the whole row
 * each pass the original data object back to the matching callback.
 */
package app.ui.invoice

import android.view.View
import app.binding.BindingViewHolder
import app.common2.setDebounceClickListener
import com.tortania.pay.R
import com.tortania.pay.databinding.ItemInvoiceMgBinding
import com.tortania.pay.db.CarInfo
import com.tortania.pay.db.InvoIceInfo

data class InvoiceMGView(
    val data: Any,
    val isTopMargin: Boolean = true,
    val edit: (Any) -> Unit,
    val del: (Any) -> Unit
) : BindingViewHolder<ItemInvoiceMgBinding>(R.layout.item_invoice_mg) {


    /**
     * Set at the start of bindBinding. bindCar and bindInvoice read it, so calling them before a
     * bind throws.
     */
    lateinit var binding: ItemInvoiceMgBinding

    override fun bindBinding(binding: ItemInvoiceMgBinding) {
        this.binding = binding

        when (data) {
            is CarInfo -> {
                bindCar(data.carLicense,data.oilNo,data.carLicenseColor)
            }
            is InvoIceInfo -> bindInvoice(data)
        }

        binding.mgItemDel.setDebounceClickListener {
            del(data)
        }
        binding.mgItemEdit.setDebounceClickListener {
            edit(data)
        }
        binding.root.setDebounceClickListener { edit(data) }
    }


    fun bindCar(carnum: String, gas: String,color:String) {
        binding.mgItemTitle.text = carnum
        binding.mgItemLeft.text = "油品品号 $gas  车牌颜色 $color"
        binding.mgItemRight.visibility = View.GONE
    }

    fun bindInvoice(data: InvoIceInfo) {
        binding.mgItemTitle.text = data.invoiceTitle
        binding.mgItemLeft.text = if (data.isLogo == "1") "企业" else "个人"
        // Only enterprise invoices (isLogo "1") show a tax number; personal ones blank the right
        // text.
        if (data.isLogo == "1") {
            binding.mgItemRight.text = "税号 ${data.taxCode}"
        } else {
            binding.mgItemRight.text = ""
        }
    }

}
