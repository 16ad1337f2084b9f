/*
 * Shows one editable card for publishing a prepaid package: an amount field, a gift field, a
 * validity label, and stop and send buttons. When a package is already selected, its amount and
 * gift amount are filled in and the stop button is shown. The validity label in publishCenterRight
 * is the state that the selector callback and the send handler share. Sending turns that label
 * into a day count through the parallel label and day lists. It checks that both fields are
 * non-empty and then passes amount, gift value and days to the publish callback. equals, hashCode
 * and toString cover the six constructor values.
 */
package app.prepay.view;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tortania.pay.R;
import com.tortania.pay.databinding.ItemPrepayPublishCardBinding;
import com.tortania.pay.db.Packag;
import com.tortania.pay.db.Packags;

import java.util.List;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;
import app.input.ToastUtil;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PrePayPublishView extends BindingViewHolder<ItemPrepayPublishCardBinding> {
    public final int position;
    public final Packags packages;
    /**
     * May be null; a null value means no package is selected, so the fields start empty and the
     * stop button is hidden.
     */
    public final Packag selectedPackage;
    public final Function1<TextView, Unit> selectValidity;
    public final Function3<String, String, String, Unit> publish;
    public final Function1<View, Unit> stop;
    // Validity labels shown to the user and the matching number of days, index for index
    public final List<String> validityLabels;
    public final List<String> validityDays;

    public PrePayPublishView(
            int position,
            Packags packages,
            Packag selectedPackage,
            Function1<? super TextView, Unit> selectValidity,
            Function3<? super String, ? super String, ? super String, Unit> publish,
            Function1<? super View, Unit> stop
    ) {
        super(R.layout.item_prepay_publish_card);
        // Only the three callbacks are checked; packages and selectedPackage may be null.
        Intrinsics.checkNotNullParameter(selectValidity, "selectValidity");
        Intrinsics.checkNotNullParameter(publish, "publish");
        Intrinsics.checkNotNullParameter(stop, "stop");
        this.position = position;
        this.packages = packages;
        this.selectedPackage = selectedPackage;
        this.selectValidity = (Function1<TextView, Unit>) selectValidity;
        this.publish = (Function3<String, String, String, Unit>) publish;
        this.stop = (Function1<View, Unit>) stop;
        // The two lists must keep the same length and order, because a label's index is used
        // directly to read its day count.
        validityLabels = CollectionsKt.listOf(new String[]{"一个月", "三个月", "六个月", "九个月", "一年", "两年", "三年", "永久"});
        validityDays = CollectionsKt.listOf(new String[]{"30", "90", "180", "270", "365", "730", "1095", "999999"});
    }

    @Override
    public void bindBinding(ItemPrepayPublishCardBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // Card background depends on the position of the card
        switch (position) {
            case 0:
                binding.getRoot().setBackgroundResource(R.mipmap.icon_publish_bg1);
                break;
            case 1:
                binding.getRoot().setBackgroundResource(R.mipmap.icon_publish_bg2);
                break;
            case 2:
                binding.getRoot().setBackgroundResource(R.mipmap.icon_publish_bg3);
                break;
        }
        TextView centerRight = binding.publishCenterRight;
        String str;
        // A null packages object or an empty stored valid time shows the first label.
        if (TextUtils.isEmpty(packages == null ? null : packages.getCardValidTime())) {
            str = "一个月";
        } else {
            List<String> labels = validityLabels;
            List<String> days = validityDays;
            Packags packs = packages;
            // The stored valid time is looked up in validityDays, for example "90" shows "三个月". Any
            // other value falls back to the first label, "一个月".
            int index = CollectionsKt.indexOf(days, packs == null ? null : packs.getCardValidTime());
            str = index < 0 ? "一个月" : labels.get(index);
        }
        centerRight.setText(str);
        TextView publishCenterRight = binding.publishCenterRight;
        Intrinsics.checkNotNullExpressionValue(publishCenterRight, "publishCenterRight");
        // A click hands the label view itself to selectValidity, so the callback can write the
        // chosen label into it.
        ViewExtKt.setDebounceClickListener(publishCenterRight, (Function1<? super View, Unit>) new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function1<TextView, Unit> selectValidity = getSelectValidity();
                TextView publishCenterRight2 = binding.publishCenterRight;
                Intrinsics.checkNotNullExpressionValue(publishCenterRight2, "publishCenterRight");
                selectValidity.invoke(publishCenterRight2);
                return Unit.INSTANCE;
            }
        });
        // packag is still non-null after this block only when the fields were filled. The
        // following check then hides the stop button exactly when there is no selected package.
        Packag packag = selectedPackage;
        if (packag != null) {
            binding.package2.setText(String.valueOf(getPackag().getAmount()));
            binding.package4.setText(String.valueOf(getPackag().getGiftAmount()));
            binding.publishStop.setVisibility(View.VISIBLE);
        } else {
            packag = null;
        }
        if (packag == null) {
            binding.publishStop.setVisibility(View.GONE);
        }
        TextView publishStop = binding.publishStop;
        Intrinsics.checkNotNullExpressionValue(publishStop, "publishStop");
        ViewExtKt.setDebounceClickListener(publishStop, (Function1<? super View, Unit>) new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getStop().invoke(it);
                return Unit.INSTANCE;
            }
        });
        TextView publishSend = binding.publishSend;
        Intrinsics.checkNotNullExpressionValue(publishSend, "publishSend");
        ViewExtKt.setDebounceClickListener(publishSend, (Function1<? super View, Unit>) new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Both inputs are trimmed first, so text made only of spaces counts as empty.
                Editable text = binding.package2.getText();
                Intrinsics.checkNotNullExpressionValue(text, "package2.text");
                String cMoney = StringsKt.trim(text).toString();
                Editable text2 = binding.package4.getText();
                Intrinsics.checkNotNullExpressionValue(text2, "package4.text");
                String fMoney = StringsKt.trim(text2).toString();
                String mViewString = binding.publishCenterRight.getText().toString();
                // The label text must match an entry of validityLabels exactly. For example, "三个月"
                // gives index 1 and "90". Any other text gives index -1, and List.get(-1) throws
                // IndexOutOfBoundsException. This lookup runs before the empty checks below.
                String cardValidTime = validityDays.get(validityLabels.indexOf(mViewString));
                // The amount is checked before the gift field, so only the first empty field is
                // reported and nothing is published.
                if (cMoney.length() == 0) {
                    ToastUtil.Companion.showLong("金额不能为空!");
                    return Unit.INSTANCE;
                }
                if (fMoney.length() == 0) {
                    ToastUtil.Companion.showLong("折扣不能为空!");
                    return Unit.INSTANCE;
                }
                // The arguments go in the order amount, gift value, day count.
                getPublishAction().invoke(cMoney, fMoney, cardValidTime);
                return Unit.INSTANCE;
            }
        });
    }

    public final Packag getPackag() {
        return selectedPackage;
    }

    public final Function3<String, String, String, Unit> getPublishAction() {
        return publish;
    }

    public final Function1<TextView, Unit> getSelectValidity() {
        return selectValidity;
    }

    public final Function1<View, Unit> getStop() {
        return stop;
    }

    /**
     * The two validity lists are not compared; every instance builds them from the same constants.
     * The callbacks are compared with their own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrePayPublishView)) {
            return false;
        }
        PrePayPublishView view = (PrePayPublishView) other;
        if (position != view.position) {
            return false;
        }
        if (!Intrinsics.areEqual(packages, view.packages)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedPackage, view.selectedPackage)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectValidity, view.selectValidity)) {
            return false;
        }
        if (!Intrinsics.areEqual(publish, view.publish)) {
            return false;
        }
        if (!Intrinsics.areEqual(stop, view.stop)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This combines the same fields in the same order as equals, multiplying by 31 at each
        // step. Only the two nullable packages contribute 0 when null. The callbacks are checked
        // non-null in the constructor, so their hashCode is called directly.
        int result = position * 31;
        Packags packs = packages;
        result = (result + (packs == null ? 0 : packs.hashCode())) * 31;
        Packag packag = selectedPackage;
        return (((result + (packag != null ? packag.hashCode() : 0)) * 31 + selectValidity.hashCode()) * 31
                + publish.hashCode()) * 31 + stop.hashCode();
    }

    @Override
    public String toString() {
        return "PrePayPublishView(position=" + position + ", pcks=" + packages + ", packag=" + selectedPackage
                + ", selectValidity=" + selectValidity + ", publish=" + publish + ", stop=" + stop + ")";
    }
}
