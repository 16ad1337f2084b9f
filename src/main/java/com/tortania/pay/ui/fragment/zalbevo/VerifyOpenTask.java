/*
 * Background task that sends the openVerify action with the phone and code to the active
 * fragment's NFC helper. On success it adds a ZalbeVoOpenFragment, built from the code and the
 * returned card data, to the fragment's container. A PayException skips that step and is shown as
 * a long toast on the main thread.
 */
package com.tortania.pay.ui.fragment.zalbevo;

import com.tortania.pay.R;
import com.tortania.pay.tools.ZalbeVoNFC;
import com.alvonia.shared.component.BaseFragment;

import app.common.PayException;
import app.input.ToastUtil;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VerifyOpenTask extends Lambda<Unit> implements Function0<Unit> {

    public final ZalbeVoActiveFragment fragment;
    public final String phone;
    public final String code;

    public VerifyOpenTask(ZalbeVoActiveFragment fragment, String phone, String code) {
        super(0);
        this.fragment = fragment;
        this.phone = phone;
        this.code = code;
    }

    /**
     * String.valueOf keeps a null message from failing.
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
            // nfcOf returns the field directly, so it is null if onViewCreated has not run yet.
            ZalbeVoNFC nfc = ZalbeVoActiveFragment.nfcOf(fragment);
            // Phone and code are passed; reqIp and reqMac are sent as "0".
            Map<String, String> data = nfc.fetchCardData("openVerify", phone, code, "0", "0");
            // Opens the wallet page for the wallet id returned by the card.
            fragment.addFragment(R.id.fl_container, ZalbeVoOpenFragment.Companion.newInstance(code, data.get("walletId") != null ? data.get("walletId") : ""));
        } catch (PayException e) {
            fragment.requireActivity().runOnUiThread(() -> {
                this.showError(e);
            });
        }
    }



}
