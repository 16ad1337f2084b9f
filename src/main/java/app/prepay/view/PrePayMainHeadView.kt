/*
 * Binds the prepay home header, which has a merchant button, category shortcuts and a search box.
 * Each forwards the user's action to a lambda passed into the constructor and does no work itself.
 */
package app.prepay.view

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import app.binding.BindingViewHolder
import app.common2.setDebounceClickListener
import app.common2.util.log.Logger2
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutPrepayMainHeadBinding

data class PrePayMainHeadView(
    val shopkeeper:String?,
    val inBs:((view:View) -> Unit),
    val insearch:((shop:String) -> Unit),
    val toSeach:((view:View,category:String) -> Unit),
): BindingViewHolder<LayoutPrepayMainHeadBinding>(R.layout.layout_prepay_main_head) {

    override fun bindBinding(binding: LayoutPrepayMainHeadBinding): Unit = with(binding) {
        val binding = this

        // The label depends on whether shopkeeper is null or empty.
        binding.prepayHeadBs.text = if(TextUtils.isEmpty(shopkeeper)) "升级成商户" else "管理店铺"
        // The button is hidden on every bind, whatever its label.
        binding.prepayHeadBs.visibility = View.GONE
        binding.prepayHeadBs.setDebounceClickListener {

            inBs(it)
        }
        // Each shortcut passes a fixed category code to toSeach, and the last one passes "all".
        binding.mainHeadChihe.setDebounceClickListener {
            toSeach(it, "01011001")
        }
        binding.mainHeadRetail.setDebounceClickListener {
            toSeach(it, "01011002")
        }
        binding.mainHeadBeautySalon.setDebounceClickListener {
            toSeach(it, "01011003")
        }
        binding.mainHeadSport.setDebounceClickListener {
            toSeach(it, "01011004")
        }
        binding.mainHeadAll.setDebounceClickListener {
            toSeach(it, "all")
        }


        // Returns true for every action, so the event is consumed even when no search runs.
        binding.prepayHeadSearch.setOnEditorActionListener { v, actionId, event ->
            Logger2.log("actionId:$actionId event:${event}")
            val shop = binding.prepayHeadSearch.text.toString()
            val trim = shop.trim()
            if(trim.isNotEmpty()){
                // IME_NULL is the action id delivered for a hardware Enter key.
                if(actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Trimming only decides whether to search. The query passed on is the
                    // untrimmed text.
                    insearch(binding.prepayHeadSearch.text.toString())
                }
            }

            true

        }

    }

}
