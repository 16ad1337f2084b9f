/*
 * A vertical account panel built from the layout_mg_account1 layout, with four cell rows: phone,
 * nickname, password and account destruction. The host attaches click listeners to the nickname,
 * password and destroy rows, and calls bindUser to fill in the row labels and the phone number.
 * The nickname, password and destroy labels are set only in bindUser, so until it runs those rows
 * show whatever the layout itself defines.
 */
package app.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.common2.binding.LazyBindingDelegate
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutMgAccount1Binding
import com.tortania.pay.db.UserBean

class AccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The lambda ignores its parameter and binds this view itself, so the binding can only find
     * its child rows after init has inflated the layout into this view.
     */
    private val binding: LayoutMgAccount1Binding by LazyBindingDelegate { viewGroup: ViewGroup ->
        LayoutMgAccount1Binding.bind(this)
    }

    init {
        orientation = LinearLayout.VERTICAL
        inflate(context, R.layout.layout_mg_account1, this)
    }

    public fun setDestroyListener(listener: OnClickListener?) {
        binding.accountDestroy.root.setOnClickListener(listener)
    }

    public fun setNickListener(listener: OnClickListener?) {
        binding.accountNick.root.setOnClickListener(listener)
    }

    public fun setPwdListener(listener: OnClickListener?) {
        binding.accountPwd.root.setOnClickListener(listener)
    }

    public fun bindUser(userBean: UserBean?) {
        // A null userBean, or a null mobile, gives null here, and TextView.setText(null) leaves
        // the phone value blank.
        binding.accountPhone.cellRightTv.text = userBean?.mobile
        binding.accountPhone.cellLeftTv.text =
            "手机号"
        // This class never gives the phone row a click listener, and its right-hand image is
        // hidden.
        binding.accountPhone.cellRightImg.visibility = View.GONE
        binding.accountNick.cellLeftTv.text = "修改昵称"
        binding.accountPwd.cellLeftTv.text = "密码管理"
        binding.accountDestroy.cellLeftTv.text = "注销帐号"
    }
}
