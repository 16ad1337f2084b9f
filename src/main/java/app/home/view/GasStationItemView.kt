/*
 * Renders a compact gas station row with name, address, distance and an optional badge. It follows
 * the same setter pattern as the detail row but has no prices or user state. Its views come from a
 * binding over the children inflated in init.
 */
package app.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.common2.binding.LazyBindingDelegate
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutGasMainItem1Binding
import com.tortania.pay.db.MainGas

/**
 * 加油站列表中的单个 item。
 */
class GasStationItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by LazyBindingDelegate { _: ViewGroup -> LayoutGasMainItem1Binding.bind(this) }

    init {
        inflate(context, R.layout.layout_gas_main_item_1, this)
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
     * A null info leaves the row unchanged.
     */
    fun setMainGas(info: MainGas?) {
        info?.let {
            // Only a shubiFlag of 0 hides the badge layout; any other value, such as 1 or -1,
            // shows it.
            binding.gasMainShubiLayout.visibility =
                if (it.shubiFlag == 0) View.GONE else View.VISIBLE
            binding.gasMainStationName.text = it.stationName
            binding.gasMainStationAddress.text = it.address
            // Distance is printed as given with a km suffix, so a distance printing as 2.5 becomes
            // "2.5km".
            binding.gasMainStationDistance.text = "${it.distance}km"
        }
    }
}
