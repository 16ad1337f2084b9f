/*
 * Shows one clickable text line: the string is applied first, then the set hook may restyle or
 * overwrite the TextView, and debounced taps go to itemClick.
 */
package app.ui.textcenter

import android.view.View
import android.widget.TextView
import app.binding.BindingViewHolder
import app.common2.setDebounceClickListener
import com.tortania.pay.R
import com.tortania.pay.databinding.ViewTextCenterBinding

data class TextCenterView @JvmOverloads constructor(
    val str: String,
    val set: (TextView) -> Unit = {},
    val itemClick: (View) -> Unit,
) : BindingViewHolder<ViewTextCenterBinding>(R.layout.view_text_center) {


    override fun bindBinding(binding: ViewTextCenterBinding) {


        binding.viewTv.text = str

        set(binding.viewTv)

        binding.viewTv.setDebounceClickListener {
            itemClick(it)
        }
    }


}
