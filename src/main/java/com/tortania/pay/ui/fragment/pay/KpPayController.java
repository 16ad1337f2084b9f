/*
 * Epoxy controller whose every build emits one PayMethodView model with the fixed id kp_pay_view.
 */
package com.tortania.pay.ui.fragment.pay;

import com.airbnb.epoxy.EpoxyController;

import app.pay.method.PayMethodView;

public final class KpPayController extends EpoxyController {
    @Override
    public void buildModels() {
        new PayMethodView().id("kp_pay_view").addTo(this);
    }
}
