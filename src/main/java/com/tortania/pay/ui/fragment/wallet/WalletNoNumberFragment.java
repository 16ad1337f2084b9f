/*
 * Shows a static wallet screen: it inflates layout_wallet_no, wires the wallet_open view to launch
 * the nav_wallet route through NavActivity, and renders infoText into tvinfo with one colored
 * span. The span's bounds are found by searching infoText each time the view is created, so
 * editing the text moves the highlight without other code changes.
 */
package com.tortania.pay.ui.fragment.wallet;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortania.pay.R;
import com.tortania.pay.ui.NavActivity;
import com.alvonia.shared.component.BaseFragment;

import app.common2.ViewExtKt;
import app.ui.RichSpan;
import app.ui.RichTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class WalletNoNumberFragment extends BaseFragment {
    /**
     * Both span bounds come from searching this text; removing or rewording either searched
     * substring makes indexOf return -1 for it and shifts the span.
     */
    public final String infoText = "添加数字钱包适用于已开通数字钱包的用户，目前仅支持添加中国交通银行数字人民币钱包，后续将支持添加其他运营机构数字钱包，敬请期待。";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_wallet_no, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_wallet_no, container, false)");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView infoView = (TextView) view.findViewById(R.id.tvinfo);
        View openView = view.findViewById(R.id.wallet_open);
        Intrinsics.checkNotNullExpressionValue(openView, "view.findViewById<ImageView>(R.id.wallet_open)");
        // Opens the wallet navigation screen
        final class OpenWalletClick extends Lambda implements Function1 {
            public OpenWalletClick() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NavActivity.NavLauncher navLauncher = NavActivity.NavLauncher;
                // requireContext throws IllegalStateException if the click arrives after the
                // fragment has detached.
                Context requireContext = WalletNoNumberFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The last three arguments take their defaults; only the context and route are
                // passed.
                navLauncher.launch(requireContext, "nav_wallet", null, "", null);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        }
        ViewExtKt.setDebounceClickListener(openView, (Function1) new OpenWalletClick());
        TextView targetView = infoView;
        String text = this.infoText;
        String it = text;
        // Start is the first index of the first searched substring and end is the first index of
        // the second, so the highlight runs from where one begins up to where the other begins; if
        // the first were missing, start would be -1. Span clicks go to the shared
        // EmptyClickHandler instance.
        RichTextKt.applyRichText(targetView, text, CollectionsKt.listOf(new RichSpan(StringsKt.indexOf((CharSequence) it, "中国交通银行", 0, false), StringsKt.indexOf((CharSequence) this.infoText, "人民币钱包", 0, false), Color.parseColor("#0156B3"), EmptyClickHandler.INSTANCE)));
    }
}
