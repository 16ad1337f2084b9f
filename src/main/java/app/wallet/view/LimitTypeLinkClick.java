/*
 * Opens the wallet limit and type page in WebActivity when the linked part of the upgrade tip is
 * tapped. The address is the configured H5 base URL with a fixed hash route appended. The
 * binding's root view supplies the launch context.
 */
package app.wallet.view;

import android.content.Context;
import android.view.View;

import com.tortania.pay.databinding.LayoutBankUpgrade1Binding;
import com.tortania.pay.ui.activity.WebActivity;

import app.common.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LimitTypeLinkClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final LayoutBankUpgrade1Binding binding;

    public LimitTypeLinkClick(LayoutBankUpgrade1Binding binding) {
        super(1);
        this.binding = binding;
    }

    /**
     * The tapped view is not used; only the binding's context matters.
     */
    public final void click(View $noName_0) {
        Intrinsics.checkNotNullParameter($noName_0, "$noName_0");
        WebActivity.Launcher launcher = WebActivity.Launcher;
        Context context = this.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        // stringPlus joins the base URL and the route. The three empty strings fill the launcher's
        // remaining arguments.
        launcher.start(context, Intrinsics.stringPlus(AppConfig.INSTANCE.getH5BaseUrl(), "#/pages/wallet/limitAndType"), "", "", "");
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        click(view);
        return Unit.INSTANCE;
    }
}
