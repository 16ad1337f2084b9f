/*
 * Builds the add-or-edit invoice form. Each labelled cell is set up through bindCell, and the
 * radio group switches between an enterprise layout with every field and a personal layout with
 * only the title. The confirm button validates the input and hands the cleaned values to the
 * confirm callback. An existing invoice prefills the cells and locks the type; with no invoice the
 * cells are cleared. Field visibility changes only in the radio listener, so the listener is
 * registered before any radio is checked.
 */
package app.ui.invoice

import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import app.binding.BindingViewHolder
import app.common2.setDebounceClickListener
import app.input.ToastUtil
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutInvoiceAddBinding
import com.tortania.pay.db.InvoIceInfo

/**
 * invoice is null for a new entry. confirm receives type "1" for enterprise or "2" for personal,
 * then the six field values in form order.
 */
data class InvoiceAddView(
    val invoice: InvoIceInfo?,
    val confirm: (
        type: String,//1是企业  2是个人
        invoiceTitle: String,
        taxCode: String,
        addressTax: String,
        telephone: String,
        openingBank: String,
        bankAccount: String
    ) -> Unit,
) : BindingViewHolder<LayoutInvoiceAddBinding>(R.layout.layout_invoice_add) {


    override fun bindBinding(binding: LayoutInvoiceAddBinding) {


        binding.invoiceTitleLayout.let {
            it.cellTip.bindCell(it.cellEt, "抬头名称*", "请输入抬头名称")
        }

        binding.invoiceCodeLayout.let {
            // Passing filters replaces the 100-character default, so the tax number is capped at
            // 18 characters.
            it.cellTip.bindCell(it.cellEt, "税号*", "输入纳税人识别号",
                filters = arrayOf(LengthFilter(18))
            )
        }

        binding.invoiceAddressLayout.let {
            it.cellTip.bindCell(it.cellEt, "地址", "请输入地址")
        }

        binding.invoicePhoneLayout.let {
            it.cellTip.bindCell(it.cellEt, "电话", "请输入电话",
                inputType = InputType.TYPE_CLASS_PHONE,
                filters = arrayOf(LengthFilter(16)))
        }

        binding.invoiceBankLayout.let {
            it.cellTip.bindCell(it.cellEt, "开户银行", "请输入开户银行")
        }

        binding.invoiceBankNumberLayout.let {
            it.cellTip.bindCell(it.cellEt, "银行账号", "请输入银行账号"
            ,inputType = InputType.TYPE_CLASS_PHONE
            ,filters = arrayOf(LengthFilter(21)))
        }


        binding.invoiceConfirm.setDebounceClickListener {
            // The title is trimmed and then loses every ASCII space, so " A B " becomes "AB". The
            // other fields only lose spaces, so tabs inside them are kept.
            val invoiceTitle = binding.invoiceTitleLayout.cellEt.text.toString()
                .trim().replace(" ".toRegex(), "")

            val taxCode = binding.invoiceCodeLayout.cellEt.text
                .toString().replace(" ".toRegex(), "")

            val addressTax = binding.invoiceAddressLayout.cellEt.text
                .toString().replace(" ".toRegex(), "")

            val telephone = binding.invoicePhoneLayout.cellEt.text
                .toString().replace(" ".toRegex(), "")

            val openingBank = binding.invoiceBankLayout.cellEt.text
                .toString().replace(" ".toRegex(), "")

            val bankAccount = binding.invoiceBankNumberLayout.cellEt.text
                .toString().replace(" ".toRegex(), "")

            // Validation stops at the first failure with a toast and confirm is not called. A
            // title made only of spaces counts as empty.
            if (invoiceTitle.isEmpty()) {
                ToastUtil.showLong("名称不能空!")
                return@setDebounceClickListener
            }

            // Any checked id other than radio_1, including none, maps to the personal type "2".
            val type = if (binding.radioGroup.checkedRadioButtonId == R.id.radio_1) "1"
            else "2"


            // Only enterprise invoices require a tax number. Fields hidden for the personal type
            // are still read and passed on with whatever text they hold.
            if (type == "1" && taxCode.isEmpty()) {
                ToastUtil.showLong("税号不能空!")
                return@setDebounceClickListener
            }


            confirm(
                type, invoiceTitle, taxCode, addressTax,
                telephone, openingBank, bankAccount
            )


        }
        // Clearing first makes the later isChecked = true a real change. The listener then fires
        // and sets field visibility even if that radio was already checked.
        binding.radioGroup.clearCheck()
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onRadioChanged(binding, group, checkedId)
        }


        invoice?.let {
            binding.invoiceTitleLayout.cellEt.setText(it.invoiceTitle)
            binding.invoiceCodeLayout.cellEt.setText(it.taxCode)
            binding.invoiceAddressLayout.cellEt.setText(it.addressTax)
            binding.invoicePhoneLayout.cellEt.setText(it.telephone)
            binding.invoiceBankLayout.cellEt.setText(it.openingBank)
            binding.invoiceBankNumberLayout.cellEt.setText(it.bankAccount)


            // An existing invoice keeps its type: both radios are disabled. isLogo "1" selects the
            // enterprise radio and any other value selects the personal one.
            binding.radio1.isEnabled = false
            binding.radio2.isEnabled = false
            if (it.isLogo == "1") {
                binding.radio1
            } else {
                binding.radio2
            }.isChecked = true
            binding.invoiceConfirm.setText("修改")

        }
        // Clears text left from an earlier bind and re-enables the radios before defaulting to
        // enterprise.
        if (invoice == null) {
            binding.radio1.isEnabled = true
            binding.radio2.isEnabled = true
            binding.invoiceTitleLayout.cellEt.editableText.clear()
            binding.invoiceCodeLayout.cellEt.editableText.clear()
            binding.invoiceAddressLayout.cellEt.editableText.clear()
            binding.invoicePhoneLayout.cellEt.editableText.clear()
            binding.invoiceBankLayout.cellEt.editableText.clear()
            binding.invoiceBankNumberLayout.cellEt.editableText.clear()
            binding.invoiceConfirm.setText("确定")
            binding.radio1.isChecked = true
        }
    }

    /**
     * Sets the receiver as the cell label and configures the paired EditText. Assigning filters
     * replaces all existing filters, and the default limits input to 100 characters.
     */
    fun TextView.bindCell(
        text: EditText,
        s: String, hint: String,
        inputType: Int = InputType.TYPE_CLASS_TEXT,
        filters:Array<InputFilter> = arrayOf(LengthFilter(100))
        ) {
        this.text = s
        text.hint = hint
        text.inputType = inputType
        text.filters = filters
    }


    companion object {

        /**
         * Ids other than the two radios, such as the -1 reported after clearCheck, return without
         * touching visibility. radio_1 shows the five enterprise fields and radio_2 hides them,
         * leaving only the title.
         */
        fun onRadioChanged(binding: LayoutInvoiceAddBinding, group: RadioGroup, checkedId: Int) {
            val checked = checkedId == R.id.radio_1
            when (checkedId) {
                R.id.radio_1 -> binding.invoiceCodeLayout.root.visibility = View.VISIBLE
                R.id.radio_2 -> binding.invoiceCodeLayout.root.visibility = View.GONE
                else -> return
            }

            binding.invoiceCodeLayout.root.visibility = if (checked) View.VISIBLE else View.GONE
            binding.invoiceAddressLayout.root.visibility = if (checked) View.VISIBLE else View.GONE
            binding.invoicePhoneLayout.root.visibility = if (checked) View.VISIBLE else View.GONE
            binding.invoiceBankLayout.root.visibility = if (checked) View.VISIBLE else View.GONE
            binding.invoiceBankNumberLayout.root.visibility = if (checked) View.VISIBLE else View.GONE

        }
    }


}
