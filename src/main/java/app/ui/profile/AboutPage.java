/*
 * Binds an about screen: five label and value rows plus a version caption, all set from string
 * literals each time bindBinding runs. Four rows get debounced click handlers, one shared
 * singleton action each, that dial a number, copy an address, or open one of two web pages; the
 * fifth row has no handler and is display only.
 */
package app.ui.profile;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common2.ViewExtKt;
import app.binding.BindingViewHolder;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutAboutKpBinding;

public final class AboutPage extends BindingViewHolder<LayoutAboutKpBinding> {
    public AboutPage() {
        // The layout id given to the base class has to be the one LayoutAboutKpBinding was
        // generated from.
        super(R.layout.layout_about_kp);
    }

    @Override
    public void bindBinding(LayoutAboutKpBinding layoutAboutKpBinding) {
        layoutAboutKpBinding.cell1.cellLeftTv.setText("服务热线");
        // The shown value and the number DialHotlineAction dials are separate literals, so they
        // must be changed together.
        layoutAboutKpBinding.cell1.cellRightTv.setText("010-00000000");
        ConstraintLayout root = layoutAboutKpBinding.cell1.getRoot();
        // The debounce interval takes its Kotlin default.
        ViewExtKt.setDebounceClickListener(root, DialHotlineAction.INSTANCE);
        layoutAboutKpBinding.cell2.cellLeftTv.setText("E-mail");
        // Kept in step by hand with the address CopyEmailAction copies.
        layoutAboutKpBinding.cell2.cellRightTv.setText("support@company.example");
        ConstraintLayout root2 = layoutAboutKpBinding.cell2.getRoot();
        ViewExtKt.setDebounceClickListener(root2, CopyEmailAction.INSTANCE);
        layoutAboutKpBinding.cell3.cellLeftTv.setText("隐私政策");
        // Empty right-hand text leaves these link rows showing only their label.
        layoutAboutKpBinding.cell3.cellRightTv.setText("");
        ConstraintLayout root3 = layoutAboutKpBinding.cell3.getRoot();
        ViewExtKt.setDebounceClickListener(root3, OpenPrivacyPolicyAction.INSTANCE);
        layoutAboutKpBinding.cell4.cellLeftTv.setText("服务协议");
        layoutAboutKpBinding.cell4.cellRightTv.setText("");
        ConstraintLayout root4 = layoutAboutKpBinding.cell4.getRoot();
        ViewExtKt.setDebounceClickListener(root4, OpenServiceAgreementAction.INSTANCE);
        layoutAboutKpBinding.cell5.cellLeftTv.setText("APP备案号");
        layoutAboutKpBinding.cell5.cellRightTv.setText("粤ICP备2021042199号-4A");
        // The version text is a fixed literal, not read from the installed package.
        layoutAboutKpBinding.aboutVersion.setText("当前版本 1.0.51");
    }
}
