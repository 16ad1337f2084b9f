/*
 * Verifies the recharge code with the card and then starts the recharge itself. runTask runs on a
 * worker thread: it sends the rechargeVerify action with the user's phone and the code, stores the
 * amount on the fragment, and posts startRecharge to the main thread. startRecharge shows a
 * singleton prompt dialog, converts the amount to whole cents and calls requestRecharge. If the
 * verify call throws PayException, the amount is not stored and no recharge starts; a toast shows
 * the message instead.
 */
package com.tortania.pay.ui.fragment.zalbevo;

import com.tortania.pay.db.UserBean;
import com.tortania.pay.tools.ZalbeVoNFC;

import app.money.MoneyUtils;
import app.common.ConfirmDialogsKt;
import app.common.PayException;
import app.input.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RechargeVerifyTask extends Lambda<Unit> implements Function0<Unit> {

    public final ZalbeVoRechargeFragment fragment;
    public final String code;
    public final String money;

    public RechargeVerifyTask(ZalbeVoRechargeFragment fragment, String code, String money) {
        super(0);
        this.fragment = fragment;
        this.code = code;
        this.money = money;
    }

    public static final void startRecharge(ZalbeVoRechargeFragment this$0, String $money, String $code) {
        ConfirmDialogsKt.showSingletonDialog(this$0.requireActivity(),"请使用NFC功能贴卡");

        // The amount string is converted once here, so requestRecharge receives cents as an int,
        // not the text.
        int cents = MoneyUtils.toCentsInt($money);
        UserBean user = this$0.getUser();
        String phone = "";
        if ( user != null ) {
            phone = (user != null && user.getMobile() != null) ? user.getMobile() : "";
        }
        this$0.requestRecharge(cents, phone, $code);
    }

    public static final void showError(PayException e) {
        ToastUtil.Companion.showLong(String.valueOf(e.getMessage()));
    }

    @Override
    public Unit invoke() {
        this.runTask();
        return Unit.INSTANCE;
    }

    public final void runTask() {
        try {
            ZalbeVoNFC nfc = fragment.getNfc();
            UserBean user = fragment.getUser();
            String phone = "";
            if ( user != null ) {
                phone = (user != null && user.getMobile() != null) ? user.getMobile() : "";
            }
            // Phone and code are passed; reqIp and reqMac are sent as "0".
            nfc.fetchCardData("rechargeVerify", phone, code, "0", "0");
            // Reached only if fetchCardData returned without throwing.
            fragment.setAmount(money);
            fragment.requireActivity().runOnUiThread(()->{
                RechargeVerifyTask.startRecharge(fragment, money, code);
            });
        } catch (PayException e) {
            fragment.requireActivity().runOnUiThread(()->{
                RechargeVerifyTask.showError(e);
            });
        }
    }
}
