/*
 * Click handler that only checks that its argument is a non-null view and then returns Unit, with
 * no other effect. ProfileView attaches it when the shop approval status is 1.
 */
package app.home.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ManageShopClick extends Lambda implements Function1 {
    public static final ManageShopClick INSTANCE = new ManageShopClick();

    public ManageShopClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
