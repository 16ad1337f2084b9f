/*
 * Binds a separate search box that reports a query that is not blank to insearch when the search
 * action or Enter fires.
 */
package app.prepay.view

import android.view.inputmethod.EditorInfo
import app.binding.BindingViewHolder
import app.common2.util.log.Logger2
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutPrepayMainHeadSearchBinding

data class PrePaySearchView(
    val insearch:((shop:String) -> Unit),
): BindingViewHolder<LayoutPrepayMainHeadSearchBinding>(R.layout.layout_prepay_main_head_search) {

    override fun bindBinding(binding: LayoutPrepayMainHeadSearchBinding): Unit = with(binding) {
        val binding = this


        // Uses the same checks as the header search but returns false, so the framework's default
        // handling of the editor action still runs.
        binding.prepayHeadSearch.setOnEditorActionListener { v, actionId, event ->
            Logger2.log("actionId:$actionId event:${event}")
            val shop = binding.prepayHeadSearch.text.toString()
            val trim = shop.trim()
            if(trim.isNotEmpty()){
                if(actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Passes the untrimmed text, as the header search does.
                    insearch(binding.prepayHeadSearch.text.toString())
                }
            }

            false

        }

    }

}
