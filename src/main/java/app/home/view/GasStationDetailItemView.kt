/*
 * Renders one gas station row with name, address, price, crossed-out official price, distance and
 * an action label. Callers create it, attach click listeners, then pass it a MainGas and a
 * UserBean. Both setters only write into views reached through the binding, which reads the
 * children that the inflate in init adds.
 */
package app.home.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.common2.binding.LazyBindingDelegate
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutGasMainItem2Binding
import com.tortania.pay.db.MainGas
import com.tortania.pay.db.UserBean

/**
 * 加油站列表详情
 */
class GasStationDetailItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by LazyBindingDelegate { _: ViewGroup -> LayoutGasMainItem2Binding.bind(this) }

    init {
        inflate(context, R.layout.layout_gas_main_item_2, this)

        binding.apply {
            // Assigning flags replaces all paint flags with exactly strike-through and
            // anti-aliasing, so the official price appears crossed out.
            gasMainStationMoney2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
    }

    fun setOnItemClickListener(listener: OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }

    fun setOnDistanceClickListener(listener: OnClickListener?) {
        binding.gasMainStationDistance.setOnClickListener(listener)
    }

    fun setBackRes(@DrawableRes back: Int) {
        binding.gasMainItem.setBackgroundResource(back)
    }

    /**
     * A null info is ignored, so the views keep whatever they showed before.
     */
    fun setMainGas(info: MainGas?) {
        info?.let {
            binding.gasMainStationName.text = it.stationName
            binding.gasMainStationAddress.text = it.address
            binding.gasMainStationMoney.text = "¥${it.price}"
            binding.gasMainStationMoney2.text = "¥${it.priceOfficial}"
            binding.gasMainStationDistance.text = "${it.distance}km"
        }
    }

    fun setUser(user: UserBean?) {
        if (user == null) {
            binding.gasMainStationGo.text = "开通权益"
        } else {
            // 有没有权益
            val isCard = (user.equityCode?.length ?: 0) > 0
            if (isCard) {
                binding.gasMainStationGo.text = "去加油"
            } else {
                binding.gasMainStationGo.text = "开通权益"
            }
        }
    }
}
