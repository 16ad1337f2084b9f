/*
 * Adapts a caller's per-option listener into the one-argument Kotlin function PickerView calls
 * when an option is picked, passing the option on unchanged and touching no dialog.
 */
package app.picker;

import app.picker.model.PickerOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickerSelectedAdapter extends Lambda implements Function1 {
    public final Function1<PickerOption, Unit> callback;

    public PickerSelectedAdapter(Function1<? super PickerOption, Unit> listener) {
        super(1);
        this.callback = (Function1<PickerOption, Unit>) listener;
    }

    public final void invoke(PickerOption pickerOption) {
        Intrinsics.checkNotNullParameter(pickerOption, "it");
        callback.invoke(pickerOption);
    }

    /**
     * Generic entry that casts the argument and always returns Unit.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((PickerOption) p1);
        return Unit.INSTANCE;
    }
}
