/*
 * This class builds the payment dialogs and maps bank codes to logos. showQrCodeDialog reads an
 * amount field and hands the trimmed text to the caller's code-generation or scan callback.
 * showBankCardDialog shows the order details, the first card as the default choice and a balance
 * tip. It lets the user pick another card through a list dialog and passes the chosen card to the
 * caller on confirm. One Ref.ObjectRef is shared by the confirm handler, BankCardListBuilder and
 * each row click, so confirm sees the last row tapped.
 */
package app.common;

import android.app.Dialog;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.common2.ViewExtKt;
import app.input.ToastUtil;
import app.money.MoneyUtils;

import com.tortania.pay.R;
import com.tortania.pay.db.BankCard;
import com.tortania.pay.db.PayTypeN;
import com.tortania.pay.db.Wallet;

import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayDialogsKt {
    // Public entry to the bank logo lookup, used by the bank card list items.
    public static final int bankIconOf(String bankCode) {
        return bankIcon(bankCode);
    }

    /**
     * Both action buttons reject an empty or whitespace-only amount with a toast. Otherwise they
     * pass the trimmed text: genCode also receives the QR image view, and scan receives the tapped
     * button.
     */
    public static final Dialog showQrCodeDialog(FragmentActivity activity, Function2<? super String, ? super ImageView, Unit> genCode, Function2<? super String, ? super View, Unit> scan) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(genCode, "genCode");
        Intrinsics.checkNotNullParameter(scan, "scan");
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_collection, null);
        Dialog dialog = DialogHelper.createDialog(activity, rootView);
        EditText money = (EditText) rootView.findViewById(R.id.collection_money);
        ImageView qrImg = (ImageView) rootView.findViewById(R.id.collection_qr);
        TextView btQr = (TextView) rootView.findViewById(R.id.collection_bt_qr);
        TextView btScan = (TextView) rootView.findViewById(R.id.collection_bt_scan);
        View view = rootView.findViewById(R.id.collection_close);
        Intrinsics.checkNotNullExpressionValue(view, "rootView.findViewById<TextView>(R.id.collection_close)");
        // These local handler classes capture dialog, money, qrImg, genCode and scan from this
        // call, so each dialog gets its own handlers.
        final class CloseClick extends Lambda implements Function1 {
            CloseClick() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                dialog.dismiss();
            }

            @Override
            public Object invoke(Object view2) {
                onClick((View) view2);
                return Unit.INSTANCE;
            }
        }
        ViewExtKt.setThrottledClick(view, 0L, new CloseClick(), 1, null);
        Intrinsics.checkNotNullExpressionValue(btQr, "btQr");
        final class QrClick extends Lambda implements Function1 {
            QrClick() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Editable text = money.getText();
                Intrinsics.checkNotNullExpressionValue(text, "money.text");
                // Whitespace is trimmed from both ends, so "  12.5 " is passed on as "12.5" and a
                // field of only spaces counts as empty.
                CharSequence trimmed = kotlin.text.StringsKt.trim((CharSequence) text);
                if (trimmed.length() == 0) {
                    ToastUtil.INSTANCE.showToast("金额不能为空!");
                    return;
                }
                Function2<? super String, ? super ImageView, Unit> function2 = genCode;
                String obj = trimmed.toString();
                ImageView qrImg2 = qrImg;
                Intrinsics.checkNotNullExpressionValue(qrImg2, "qrImg");
                // Only emptiness is checked here; the text reaches genCode without any number
                // parsing.
                function2.invoke(obj, qrImg2);
            }

            @Override
            public Object invoke(Object view2) {
                onClick((View) view2);
                return Unit.INSTANCE;
            }
        }
        ViewExtKt.setThrottledClick(btQr, 0L, new QrClick(), 1, null);
        Intrinsics.checkNotNullExpressionValue(btScan, "btScan");
        final class ScanClick extends Lambda implements Function1 {
            ScanClick() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Editable text = money.getText();
                Intrinsics.checkNotNullExpressionValue(text, "money.text");
                CharSequence trimmed = kotlin.text.StringsKt.trim((CharSequence) text);
                if (trimmed.length() == 0) {
                    ToastUtil.INSTANCE.showToast("金额不能为空!");
                    return;
                }
                // Unlike the QR button, the scan callback receives the tapped button view, not the
                // image view.
                scan.invoke(trimmed.toString(), it);
            }

            @Override
            public Object invoke(Object view2) {
                onClick((View) view2);
                return Unit.INSTANCE;
            }
        }
        ViewExtKt.setThrottledClick(btScan, 0L, new ScanClick(), 1, null);
        return dialog;
    }

    /**
     * cards and wallet may be null. With no cards, nothing is preselected and confirm passes a
     * null card.
     */
    public static final Dialog showBankCardDialog(FragmentActivity activity, PayTypeN payType, List<BankCard> cards, Wallet wallet, Function2<? super View, ? super BankCard, Unit> confirm) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        Ref.ObjectRef<BankCard> selected = new Ref.ObjectRef<>();
        // The first card is the default choice, so confirming without opening the list still
        // passes a card.
        selected.element = (cards == null || cards.isEmpty()) ? null : cards.get(0);
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_pay, null);
        // The size factors are 1.0 and 0.7; the NFC tip dialog passes 1.0 for both.
        Dialog dialog = DialogHelper.INSTANCE.showSizedDialog(activity, rootView, 1.0f, 0.7f, false);
        View view = rootView.findViewById(R.id.collection_close);
        Intrinsics.checkNotNullExpressionValue(view, "rootView.findViewById<TextView>(R.id.collection_close)");
        final class CloseClick extends Lambda implements Function1 {
            CloseClick() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                dialog.dismiss();
            }

            @Override
            public Object invoke(Object view2) {
                onClick((View) view2);
                return Unit.INSTANCE;
            }
        }
        ViewExtKt.setThrottledClick(view, 0L, new CloseClick(), 1, null);
        ((TextView) rootView.findViewById(R.id.pay_money)).setText(String.valueOf(payType == null ? null : payType.getAmount()));
        ((TextView) rootView.findViewById(R.id.pay_order)).setText(String.valueOf(payType == null ? null : payType.getOrderNo()));
        ((TextView) rootView.findViewById(R.id.pay_info)).setText(String.valueOf(payType == null ? null : payType.getMerchantNm()));
        // This text view and iv_logo below are also handed to BankCardListBuilder, so picking
        // another card rewrites them in place.
        TextView pay_bank_card = (TextView) rootView.findViewById(R.id.pay_bank);
        StringBuilder sb = new StringBuilder();
        String bankName;
        BankCard firstCard;
        // A null or empty list, or a null first entry, leaves bankName null, which StringBuilder
        // appends as the text "null".
        if (cards != null && !cards.isEmpty() && (firstCard = cards.get(0)) != null) {
            bankName = firstCard.getIssBankInstNme();
        } else {
            bankName = null;
        }
        sb.append(bankName);
        sb.append("储蓄卡（");
        BankCard numberCard = (cards == null || cards.isEmpty()) ? null : cards.get(0);
        String cardNo;
        String str;
        // For a 16-character number, start is 12 and end is 16. A number shorter than four
        // characters gives a negative start, and substring throws.
        if (numberCard != null && (cardNo = numberCard.getCardNo()) != null) {
            // Last four digits of the first card's number
            BankCard startCard = cards == null ? null : cards.get(0);
            String startNo = startCard == null ? null : startCard.getCardNo();
            int start = (startNo == null ? 0 : startNo.length()) - 4;
            BankCard endCard = cards == null ? null : cards.get(0);
            String endNo = endCard == null ? null : endCard.getCardNo();
            str = cardNo.substring(start, endNo == null ? 0 : endNo.length());
            Intrinsics.checkNotNullExpressionValue(str, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        } else {
            // With no card or no number, "null" is appended between the brackets.
            str = null;
        }
        sb.append(str);
        sb.append('）');
        pay_bank_card.setText(sb.toString());
        ImageView iv_logo = (ImageView) rootView.findViewById(R.id.pay_bank1_logo);
        BankCard logoCard = (cards == null || cards.isEmpty()) ? null : cards.get(0);
        // The empty-string default keeps bankIcon's string switch from receiving null, which would
        // throw.
        String runInstId = "";
        if (logoCard != null) {
            String id = logoCard.getRunInstId();
            if (id != null) {
                runInstId = id;
            }
        }
        iv_logo.setImageResource(bankIcon(runInstId));
        String balance = wallet == null ? null : wallet.getAvailableBalance();
        // A null wallet, balance or amount counts as 0. The other values go through
        // MoneyUtils.toCentsInt before they are subtracted.
        int intValue = balance == null ? 0 : MoneyUtils.toCentsInt(balance);
        String amount = payType == null ? null : payType.getAmount();
        int intValue2 = amount == null ? 0 : MoneyUtils.toCentsInt(amount);
        TextView pay_bank_result = (TextView) rootView.findViewById(R.id.pay_bank1_tip);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("可用余额不足，可用余额¥");
        sb2.append(wallet == null ? null : wallet.getAvailableBalance());
        sb2.append("，还需¥");
        // For converted values 1000 and 2550 the figure is abs(1000 - 2550) = 1550. The tip text
        // is built this way whichever of the two is larger.
        sb2.append(MoneyUtils.toYuanString$default(Integer.valueOf(Math.abs(intValue - intValue2)), 0, null, 3, null));
        pay_bank_result.setText(sb2.toString());
        View bankLayout = rootView.findViewById(R.id.pay_bank1_layout);
        Intrinsics.checkNotNullExpressionValue(bankLayout, "rootView.findViewById<RelativeLayout>(R.id.pay_bank1_layout)");
        final class BankSelectClick extends Lambda implements Function1 {
            BankSelectClick() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // A new list dialog is built on each tap. BankCardListBuilder gets the same
                // selected reference, so a tapped row changes what ConfirmClick passes on.
                DialogHelper.showListDialog(activity, "请选择银行卡", "", new BankCardListBuilder(cards, pay_bank_card, iv_logo, selected));
            }

            @Override
            public Object invoke(Object view2) {
                onClick((View) view2);
                return Unit.INSTANCE;
            }
        }
        ViewExtKt.setThrottledClick(bankLayout, 0L, new BankSelectClick(), 1, null);
        View view2 = rootView.findViewById(R.id.pay_confirm);
        Intrinsics.checkNotNullExpressionValue(view2, "rootView.findViewById<TextView>(R.id.pay_confirm)");
        final class ConfirmClick extends Lambda implements Function1 {
            ConfirmClick() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // selected.element is read at click time, so it holds the default first card or
                // the last row tapped. The dialog is not dismissed here.
                confirm.invoke(it, selected.element);
            }

            @Override
            public Object invoke(Object view3) {
                onClick((View) view3);
                return Unit.INSTANCE;
            }
        }
        ViewExtKt.setThrottledClick(view2, 0L, new ConfirmClick(), 1, null);
        return dialog;
    }

    // Maps a bank institution code to its logo resource, 0 if unknown.
    public static final int bankIcon(String bankCode) {
        // A null bankCode would throw NullPointerException here, so both callers in this document
        // pass "" for a missing id.
        switch (bankCode) {
            case "C1010511003703":
                return R.mipmap.ccb;
            case "C1010211000012":
                return R.mipmap.icbc;
            case "C1010411000013":
                return R.mipmap.boc;
            case "C1040311005293":
                return R.mipmap.psbc;
            case "C1030131001288":
                return R.mipmap.bcm;
            case "C1030844001362":
                return R.mipmap.cmb;
            case "C1010311000014":
                return R.mipmap.abc;
            default:
                break;
        }
        return 0;
    }
}
