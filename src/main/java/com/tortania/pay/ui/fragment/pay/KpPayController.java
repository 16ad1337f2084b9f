package com.tortania.pay.ui.fragment.pay;

import e.a.a.m_2;

import app.pay.method.PayMethodView;

public final class KpPayController extends m_2 {
    @Override
    public void buildModels() {
        // The fixed id keeps this single view's identity stable across rebuilds.
        new PayMethodView().id("kp_pay_view").addTo(this);
    }
}
