/*
 * Screen for activating a hard wallet: an Epoxy controller renders one HardActiveItem holding the
 * user's phone and two handlers, one for the apply step and one for submitting the code.
 * onViewCreated creates the ZalbeVoNFC helper for the host activity before it asks the controller
 * to build, and the handlers' background tasks read that helper through nfcOf.
 */
package com.tortania.pay.ui.fragment.zalbevo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.tortania.pay.db.UserBean;
import com.tortania.pay.tools.ZalbeVoNFC;
import com.tortania.pay.ui.fragment.ContainerFragment;
import com.tortania.pay.widget.TitleView;

import app.zalbevo.ui.HardActiveItem;

public final class ZalbeVoActiveFragment extends ContainerFragment {

    public final EpoxyController controller = new EpoxyController() {
        @Override
        public void buildModels() {
            UserBean user = getUser();
            String phone = "";
            if (user != null) {
                // A missing user or a missing mobile number yields an empty phone rather than
                // null.
                phone = user.getMobile() == null ? "" : user.getMobile();
            }
            new HardActiveItem(phone, new ApplyHandler(ZalbeVoActiveFragment.this), new CodeSubmitHandler(ZalbeVoActiveFragment.this))
                    .id("hard_wallet_active")
                    .addTo(this);
        }
    };

    @Override
    public EpoxyController createController() {
        return controller;
    }

    @NonNull
    @Override
    public TitleView.TitleHelper getTitleHelper() {
        return new TitleView.TitleHelper("我的硬钱包", null, 0, 0, 0, 0, 0, v -> goBack(ZalbeVoActiveFragment.this), null, 382, null);
    }

    public ZalbeVoNFC nfc;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ZalbeVoNFC hardWalletnfc = new ZalbeVoNFC(requireActivity());
        // A new helper replaces the old one each time the view is recreated.
        this.nfc = hardWalletnfc;

        controller.requestModelBuild();
    }

    public static final ZalbeVoNFC nfcOf(ZalbeVoActiveFragment fragment) {
        return fragment.nfc;
    }
}
