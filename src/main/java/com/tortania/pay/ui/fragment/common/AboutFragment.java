/*
 * Shows a fixed about page: one Epoxy controller holding a single AboutFeedBackModel, built once
 * the view exists and handed to ContainerFragment by createController(); the title's back action
 * calls goBack.
 */
package com.tortania.pay.ui.fragment.common;

import kotlin.Unit;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.tortania.pay.ui.fragment.ContainerFragment;
import app.help.AboutFeedBackModel;
import com.tortania.pay.widget.TitleView;

public final class AboutFragment extends ContainerFragment {
    public final EpoxyController aboutController = new EpoxyController() {
        @Override
        public void buildModels() {
            // The fixed id "about_view" keeps each rebuild mapped to the same single item.
            new AboutFeedBackModel()
                    .id("about_view")
                    .addTo(this);
        }
    };

    public static final void onTitleActionClick(AboutFragment fragment, View view) {
        fragment.goBack(fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds only after the view exists; createController() returns this same controller
        // instance.
        aboutController.requestModelBuild();
        getContext();
    }

    @Override
    public EpoxyController createController() {
        return aboutController;
    }

    @Override
    public TitleView.TitleHelper getTitleHelper() {
        // The first callback navigates back via onTitleActionClick; the second does nothing and
        // only returns Unit.
        return new TitleView.TitleHelper("关于我们", "", Color.BLACK, View.VISIBLE, 0, 0, Color.WHITE, view -> onTitleActionClick(this, view), v -> Unit.INSTANCE);
    }
}
