/*
 * Background task that asks the recharge fragment's NFC helper for card data with the
 * rechargeApply action. It uses the current user's mobile number, or an empty string when there is
 * no user or no mobile. A PayException is reported as a long toast posted to the main thread.
 */
package com.tortania.pay.ui.fragment.zalbevo;

import com.tortania.pay.db.UserBean;
import com.tortania.pay.tools.ZalbeVoNFC;

import app.common.PayException;
import app.input.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RechargeApplyTask extends Lambda<Unit> implements Function0<Unit> {

    public final ZalbeVoRechargeFragment fragment;

    public RechargeApplyTask(ZalbeVoRechargeFragment fragment) {
        super(0);
        this.fragment = fragment;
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
        // getNfc throws UninitializedPropertyAccessException if onViewCreated has not yet created
        // the helper; this catch does not handle that exception.
        try {
            ZalbeVoNFC nfc = fragment.getNfc();
            UserBean user = fragment.getUser();
            String phone = "";
            if ( user != null ) {
                phone = ( user.getMobile() == null ? "" : user.getMobile() );
            }
            nfc.fetchCardData("rechargeApply", phone, "", "0", "0");
        } catch (PayException e) {
            fragment.requireActivity().runOnUiThread( () -> {
                RechargeApplyTask.showError(e);
            } );
        }
    }
}
