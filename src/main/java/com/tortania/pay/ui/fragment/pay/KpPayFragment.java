/*
 * Payment screen whose title bar goes back on click and whose content comes from the single
 * KpPayController returned by createController.
 */
package com.tortania.pay.ui.fragment.pay;

import android.os.Bundle;
import android.view.View;

import com.tortania.pay.ui.fragment.ContainerFragment;
import com.tortania.pay.widget.TitleView;

import com.airbnb.epoxy.EpoxyController;

public final class KpPayFragment extends ContainerFragment {

    public final KpPayController epoxyController = new KpPayController();

    @Override
    public TitleView.TitleHelper getTitleHelper() {
        // 382 marks every argument except the title and the click listener as left at its default
        return new TitleView.TitleHelper("付款", null, 0, 0, 0, 0, 0, view -> onTitleBackClick(this, view), null, 382, null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after super.onViewCreated; the controller holds no data, so each build yields its
        // one model.
        this.epoxyController.requestModelBuild();
    }

    @Override
    public EpoxyController createController() {
        return this.epoxyController;
    }

    /**
     * Static with the fragment passed in, so the title lambda only forwards its arguments; the
     * clicked view is not used.
     */
    public static final void onTitleBackClick(KpPayFragment kpPayFragment, View view) {
        kpPayFragment.goBack(kpPayFragment);
    }
}
