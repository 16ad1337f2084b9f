/*
 * Builds the form where a merchant enters prepay credentials, then hands the six trimmed values to
 * a six-argument callback the caller supplies. bindBinding labels six reusable input cells and
 * caps their lengths. It turns two bracketed titles in the agreement text into blue spans that
 * open web pages when tapped. It also attaches a throttled CommitClick to the confirm button.
 * CommitClick reads the fields only when the button is tapped and reaches the callback through
 * getCommit, so nothing is read at bind time.
 */
package app.merchant.onboard;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.TextView;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutActivePrepayBusinessBinding;

import app.binding.BindingViewHolder;
import app.common.ThemeColors;
import app.common2.ViewExtKt;
import app.ui.RichSpan;
import app.ui.RichTextKt;

import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class BusinessPrepayModel extends BindingViewHolder<LayoutActivePrepayBusinessBinding> {

    /**
     * CommitClick passes its arguments in this order: merchant number, platform number,
     * businessPrivateCer text, serial number, businessPrivate text, then algorithm.
     */
    public final Function6<String, String, String, String, String, String, Unit> commit;

    public BusinessPrepayModel(Function6<? super String, ? super String, ? super String, ? super String, ? super String, ? super String, Unit> commit) {
        super(R.layout.layout_active_prepay_business);
        Intrinsics.checkNotNullParameter(commit, "commit");
        this.commit = (Function6<String, String, String, String, String, String, Unit>) commit;
    }

    @Override
    public void bindBinding(LayoutActivePrepayBusinessBinding layoutActivePrepayBusinessBinding) {
        Intrinsics.checkNotNullParameter(layoutActivePrepayBusinessBinding, "<this>");
        // All six cells follow the same steps: set the label, the hint and plain text input, then
        // one LengthFilter that cuts off typed or pasted text past the cap.
        layoutActivePrepayBusinessBinding.businessNum.cellTip.setText("商户号");
        layoutActivePrepayBusinessBinding.businessNum.cellEt.setHint("填写商户号");
        layoutActivePrepayBusinessBinding.businessNum.cellEt.setInputType(InputType.TYPE_CLASS_TEXT);
        // setFilters replaces any filters the layout already declared, so this cap of 30 is the
        // only one on the field.
        layoutActivePrepayBusinessBinding.businessNum.cellEt.setFilters(new InputFilter.LengthFilter[]{
                new InputFilter.LengthFilter(30)
        });
        layoutActivePrepayBusinessBinding.businessPlatfromNum.cellTip.setText("平台编号");
        layoutActivePrepayBusinessBinding.businessPlatfromNum.cellEt.setHint("填写平台编号");
        layoutActivePrepayBusinessBinding.businessPlatfromNum.cellEt.setInputType(InputType.TYPE_CLASS_TEXT);
        layoutActivePrepayBusinessBinding.businessPlatfromNum.cellEt.setFilters(new InputFilter.LengthFilter[]{
                new InputFilter.LengthFilter(30)
        });
        layoutActivePrepayBusinessBinding.businessPrivateCer.cellTip.setText("私钥");
        layoutActivePrepayBusinessBinding.businessPrivateCer.cellEt.setHint("填写私钥");
        layoutActivePrepayBusinessBinding.businessPrivateCer.cellEt.setInputType(InputType.TYPE_CLASS_TEXT);
        // This cell allows 1500 characters; each of the other five stops at 30.
        layoutActivePrepayBusinessBinding.businessPrivateCer.cellEt.setFilters(new InputFilter.LengthFilter[]{
                new InputFilter.LengthFilter(1500)
        });
        layoutActivePrepayBusinessBinding.businessPrivateSn.cellTip.setText("证书序列号");
        layoutActivePrepayBusinessBinding.businessPrivateSn.cellEt.setHint("填写证书序列号");
        layoutActivePrepayBusinessBinding.businessPrivateSn.cellEt.setInputType(InputType.TYPE_CLASS_TEXT);
        layoutActivePrepayBusinessBinding.businessPrivateSn.cellEt.setFilters(new InputFilter.LengthFilter[]{
                new InputFilter.LengthFilter(30)
        });
        layoutActivePrepayBusinessBinding.businessPrivate.cellTip.setText("签名密码");
        layoutActivePrepayBusinessBinding.businessPrivate.cellEt.setHint("填写签名密码");
        layoutActivePrepayBusinessBinding.businessPrivate.cellEt.setInputType(InputType.TYPE_CLASS_TEXT);
        layoutActivePrepayBusinessBinding.businessPrivate.cellEt.setFilters(new InputFilter.LengthFilter[]{
                new InputFilter.LengthFilter(30)
        });
        layoutActivePrepayBusinessBinding.businessSignAg.cellTip.setText("签名算法");
        layoutActivePrepayBusinessBinding.businessSignAg.cellEt.setHint("填写签名算法");
        layoutActivePrepayBusinessBinding.businessSignAg.cellEt.setInputType(InputType.TYPE_CLASS_TEXT);
        layoutActivePrepayBusinessBinding.businessSignAg.cellEt.setFilters(new InputFilter.LengthFilter[]{
                new InputFilter.LengthFilter(30)
        });
        // The span ranges come from the text the layout already holds. For example, in x《A》y《B》
        // the first 《 is at 1 and the first 》 is at 3, so the first span is [1, 4); the last pair
        // gives [5, 8). The +1 makes the exclusive end include the closing bracket. If the text
        // holds only one bracketed title, both spans cover the same range.
        CharSequence content = layoutActivePrepayBusinessBinding.businessProtocol.protocolTv.getText();
        TextView protocolTv = layoutActivePrepayBusinessBinding.businessProtocol.protocolTv;
        Intrinsics.checkNotNullExpressionValue(protocolTv, "businessProtocol.protocolTv");
        Intrinsics.checkNotNullExpressionValue(content, "content");
        // The first 《…》 opens the registration agreement, the last one the privacy policy.
        RichTextKt.applyRichText(protocolTv, content, CollectionsKt.listOf(new RichSpan[]{
                new RichSpan(StringsKt.indexOf((CharSequence) content, "《", 0, false), StringsKt.indexOf((CharSequence) content, "》", 0, false) + 1, ThemeColors.INSTANCE.getBlue(), RegAgreementClick.INSTANCE),
                new RichSpan(StringsKt.lastIndexOf((CharSequence) content, "《", StringsKt.getLastIndex((CharSequence) content), false), StringsKt.lastIndexOf((CharSequence) content, "》", StringsKt.getLastIndex((CharSequence) content), false) + 1, ThemeColors.INSTANCE.getBlue(), PrivacyPolicyClick.INSTANCE)
        }));
        // CommitClick gets the binding so it can read the fields, and this model so it can reach
        // the callback; the listener is set again on each bind.
        TextView businessConfirm = layoutActivePrepayBusinessBinding.businessConfirm;
        Intrinsics.checkNotNullExpressionValue(businessConfirm, "businessConfirm");
        // mask 1: the interval takes its default
        ViewExtKt.setThrottledClickListener$default(businessConfirm, 0L, new CommitClick(layoutActivePrepayBusinessBinding, this), 1, null);
    }

    /**
     * CommitClick calls this when the button is tapped to fetch the callback.
     */
    public final Function6<String, String, String, String, String, String, Unit> getCommit() {
        return this.commit;
    }
}
