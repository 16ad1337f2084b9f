/*
 * Shows the about page. The fragment hands its AboutKpController to the container through
 * createController and asks it to build models once the view exists. The title bar's back action
 * goes through onBackClick to goBack.
 */
package com.tortania.pay.ui.fragment.profile;

import kotlin.Unit;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.tortania.pay.ui.fragment.ContainerFragment;
import com.tortania.pay.widget.TitleView;

public final class AboutKpFragment extends ContainerFragment {
    public final AboutKpController epoxyController = new AboutKpController();

    public static final void onBackClick(AboutKpFragment fragment, final View it) {
        fragment.goBack(fragment);
    }

    @Override
    public TitleView.TitleHelper getTitleHelper() {
        return new TitleView.TitleHelper("关于我们", "", Color.BLACK, View.VISIBLE, 0, 0, Color.WHITE, view -> onBackClick(this, view), v -> Unit.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated. Without this request, the controller would never build
        // its AboutPage model.
        this.epoxyController.requestModelBuild();
    }

    @Override
    public EpoxyController createController() {
        // Returns the same field instance every time, so the build requested in onViewCreated
        // reaches this controller.
        return this.epoxyController;
    }

}
