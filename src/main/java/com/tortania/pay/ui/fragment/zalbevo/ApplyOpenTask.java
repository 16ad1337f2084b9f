/*
 * Background task that asks the fragment's ZalbeVoNFC for card data with the openApply action and
 * the captured phone number. A PayException from that call is not rethrown; its message is shown
 * as a long toast, posted to the activity's main thread.
 */
package com.tortania.pay.ui.fragment.zalbevo;

import com.tortania.pay.tools.ZalbeVoNFC;

import app.common.PayException;
import app.input.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplyOpenTask extends Lambda<Unit> implements Function0<Unit> {

    public final ZalbeVoActiveFragment fragment;
    public final String phone;

    public ApplyOpenTask(ZalbeVoActiveFragment fragment, String phone) {
        super(0);
        this.fragment = fragment;
        this.phone = phone;
    }

    /**
     * String.valueOf turns a null message into the text "null" instead of failing.
     */
    public static final void showError(PayException e) {
        ToastUtil.Companion.showLong(String.valueOf(e.getMessage()));
    }

    @Override
    public Unit invoke() {
        runTask();
        return Unit.INSTANCE;
    }

    public final void runTask() {
        try {
            ZalbeVoNFC nfc = ZalbeVoActiveFragment.nfcOf(fragment);
            // Only the phone is passed; the code is empty and reqIp and reqMac are "0".
            nfc.fetchCardData("openApply", phone, "", "0", "0");
        } catch (PayException e) {
            fragment.requireActivity().runOnUiThread(()->{
                ApplyOpenTask.showError(e);
            });
        }
    }

}
