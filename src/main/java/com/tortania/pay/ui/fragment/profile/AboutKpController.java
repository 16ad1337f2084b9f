/*
 * Epoxy controller that adds one AboutPage model under the fixed id about_kp on every rebuild.
 */
package com.tortania.pay.ui.fragment.profile;

import com.airbnb.epoxy.EpoxyController;
import app.ui.profile.AboutPage;

public final class AboutKpController extends EpoxyController {

    @Override
    public void buildModels() {
        new AboutPage().id("about_kp").addTo(this);
    }

}
