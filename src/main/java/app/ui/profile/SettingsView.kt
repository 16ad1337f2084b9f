/*
 * A settings panel on a FrameLayout, inflated from layout_set. It holds three labelled rows with
 * icons (feedback, about, account safety), a logout control and a push switch. The row labels and
 * icons are fixed in init. Click listeners and the switch listener come from the host through
 * setters. setPrefs copies a boolean from AppSettings onto the switch, and that interacts with
 * whatever checked-change listener is attached at the time.
 */
package app.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import app.common2.binding.LazyBindingDelegate
import app.settings.prefs.AppSettings
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutSetBinding

class SettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Binds this view itself. It is valid only after the inflate in init.
     */
    private val binding: LayoutSetBinding by LazyBindingDelegate { viewGroup: ViewGroup ->
        LayoutSetBinding.bind(this)
    }

    init {
        inflate(context, R.layout.layout_set, this)
        // Each row's text and icon are set after inflation, so both must be set from this init
        // block, after inflate.
        binding.profileFeedBack.cellProfileLeftTv.text = "反馈建议"
        binding.profileFeedBack.cellProfileLeftImg.setImageResource(R.mipmap.icon_account_feedback)
        binding.profileAbout.cellProfileLeftTv.text = "关于我们"
        binding.profileAbout.cellProfileLeftImg.setImageResource(R.mipmap.icon_about)
        binding.profileSafe.cellProfileLeftTv.text = "帐号与安全"
        binding.profileSafe.cellProfileLeftImg.setImageResource(R.mipmap.icon_account)
    }

    public fun setAboutListener(listener: OnClickListener?) {
        binding.profileAbout.root.setOnClickListener(listener)
    }

    public fun setLogoutListener(listener: OnClickListener?) {
        binding.accLogout.setOnClickListener(listener)
    }

    public fun setFeedbackListener(listener: OnClickListener?) {
        binding.profileFeedBack.root.setOnClickListener(listener)
    }

    /**
     * Passing null detaches the listener, so later isChecked changes report to no one.
     */
    public fun setPushListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.cellPushLeftSw.setOnCheckedChangeListener(listener)
    }

    public fun setSafeListener(listener: OnClickListener?) {
        binding.profileSafe.root.setOnClickListener(listener)
    }

    /**
     * Setting isChecked to a different value fires the attached OnCheckedChangeListener. If
     * setPushListener has already run, restoring the saved value here is reported just like a user
     * toggle. Setting it to the value it already has fires nothing.
     */
    public fun setPrefs(prefs: AppSettings) {
        binding.cellPushLeftSw.isChecked = prefs.isEnabled
    }
}
