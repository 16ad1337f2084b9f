/*
 * Shows a single-choice list of payment methods built from PayType items, each row with an icon, a
 * label and a check mark. setItems replaces the list and redraws it. onBindViewHolder picks icon
 * and label from the item's type, and for type "1" from its bank code through bindBankIcon; both
 * paths end in bindItem. selectedIndex is shared by all rows: it starts at 0, so the first row is
 * checked until a tap, and a tap stores that row's position, reports it through itemClick and
 * redraws every row so only one stays checked.
 */
package com.tortania.pay.ui.fragment.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common2.setDebounceClickListener
import com.tortania.pay.db.PayType
import com.cylalix.merged.R

class CashiherBankAdapter(val itemClick: ((Int) -> Unit)): RecyclerView.Adapter<CashiherBankAdapter.Companion.CashiherBankHolder>() {
    /**
     * setItems does not reset this, so a new list keeps the old position checked; if the new list
     * has no row at that position, no row is checked.
     */
    private var selectedIndex = 0
    private var items: List<PayType>? = null
    fun setItems(list: List<PayType>?) {
        items = list
        notifyDataSetChanged()
    }

    companion object {
        class CashiherBankHolder(view: View): RecyclerView.ViewHolder(view) {
            val icon = itemView.findViewById<ImageView>(R.id.imgAccountIcon)
            val name = itemView.findViewById<TextView>(R.id.bankName)
            val subtitle = itemView.findViewById<TextView>(R.id.statusTips)
            val checkBox = itemView.findViewById<CheckedTextView>(R.id.cBox)
        }
    }
    override fun onBindViewHolder(holder: CashiherBankHolder, position: Int) {
        // getItemCount is 0 while items is null, so bind is only asked for positions below the
        // size of a present list.
        val item = items?.get(position)
        item?.let {
            // The types "0" to "3" set an icon and a name. Any other value binds neither here.
            when(it.type) {
                "0" -> {
                    bindItem(holder.name, holder.icon, "预付通会员卡支付", R.drawable.pay_bank_group)
                }
                "1" -> {
                    // A null bank code becomes the empty string, which matches no case in
                    // bindBankIcon and so gets the default wallet icon and label.
                    bindBankIcon(it.bank?:"", holder.icon, holder.name)
                }
                "2" -> {
                    bindItem(holder.name, holder.icon, "数字人民币支付", R.drawable.pay_bank_digital)
                }
                "3" -> {
                    bindItem(holder.name, holder.icon, "钱包支付", R.drawable.pay_bank_wallet)
                }
            }
        }
        // Set on every bind, outside the let, because a recycled holder may still show an earlier
        // row's check state.
        holder.checkBox.isChecked = (selectedIndex == position)

        holder.itemView.setDebounceClickListener {
            // position is the value captured when this row was bound; notifyDataSetChanged then
            // rebinds all rows, which clears the check on the row chosen before.
            selectedIndex = position
            itemClick(position)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CashiherBankHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.layout_item_cashiher_bank, parent, false)
        return CashiherBankHolder(v)
    }

    override fun getItemCount(): Int {
        return items?.size ?:0
    }
    /**
     * Icon and label are always set in one call, so no row ends up with one updated and the other
     * stale from a recycled holder.
     */
    private fun bindItem(name: TextView,icon: ImageView,text:String, resId:Int){
        icon.setImageResource(resId)
        name.text = text
    }

    private fun bindBankIcon(type:String,icon: ImageView,name: TextView){
        // These defaults stay for any code not listed below. Matching is exact and case-sensitive:
        // "CCB" sets pay_bank_ccb and its own label, while "ccb", "XYZ" or "" keep pay_bank_wallet
        // and "钱包快付".
        var bindId = R.drawable.pay_bank_wallet
        var text = "钱包快付"
        when(type) {
            "ABC" -> {
                bindId = R.drawable.pay_bank_abc
                text = "农业银行钱包快付"
            }

            "BCM" -> {
                bindId = R.drawable.pay_bank_bcm
                text = "交通银行钱包快付"
            }

            "BOC" -> {
                bindId = R.drawable.pay_bank_boc
                text = "中国银行钱包快付"
            }

            "CCB" -> {
                bindId = R.drawable.pay_bank_ccb
                text = "建设银行钱包快付"
            }

            "CEB" -> {
                bindId = R.drawable.pay_bank_ceb
                text = "中国光大银行钱包快付"
            }

            "CIB" -> {
                bindId = R.drawable.pay_bank_cib
                text = "兴业银行钱包快付"
            }

            "CMB" -> {
                bindId = R.drawable.pay_bank_cmb
                text = "招商银行钱包快付"
            }

            "GDB" -> {
                bindId = R.drawable.pay_bank_gdb
                text = "广东发展银行钱包快付"
            }

            "HB" -> {
                bindId = R.drawable.pay_bank_hb
                text = "华夏银行钱包快付"
            }

            "TFT" -> {
                bindId = R.drawable.pay_bank_tencent
                text = "微众银行钱包快付"
            }

            "AFSG" -> {
                bindId = R.drawable.pay_bank_online
                text = "网商银行钱包快付"
            }

            "CMBC" -> {
                bindId = R.drawable.pay_bank_cmbc
                text = "中国民生银行钱包快付"

            }

            "CNCB" -> {
                bindId = R.drawable.pay_bank_cncb
                text = "中信银行钱包快付"

            }

            "ICBC" -> {
                bindId = R.drawable.pay_bank_icbc
                text = "工商银行钱包快付"

            }

            "PABC" -> {
                bindId = R.drawable.pay_bank_pabc
                text = "中国平安银行钱包快付"

            }

            "PBOC" -> {
                bindId = R.drawable.pay_bank_pboc
                text = "中国人民银行钱包快付"

            }

            "PSBC" -> {
                bindId = R.drawable.pay_bank_psbc
                text = "邮储银行钱包快付"
            }
        }
        // Listed code or default, every path ends in this one call, so the holder always gets both
        // an icon and a label for type "1".
        bindItem(name,icon,text,bindId)
    }
}
