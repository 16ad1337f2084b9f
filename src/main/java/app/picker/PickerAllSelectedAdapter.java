/*
 * Adapts a caller's listener for the completed selection into a one-argument Kotlin function for
 * PickerView: it forwards the map of chosen options, then hides the owning dialog's bottom sheet.
 */
package app.picker;

import app.picker.model.PickerOption;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickerAllSelectedAdapter extends Lambda implements Function1 {
    public final Function1<Map<Integer, PickerOption>, Unit> callback;

    public final PickerDialog pickerDialog;

    public PickerAllSelectedAdapter(Function1<? super Map<Integer,
            PickerOption>, Unit> listener, PickerDialog pickerDialog) {
        super(1);
        this.callback = (Function1<Map<Integer, PickerOption>, Unit>) listener;
        this.pickerDialog = pickerDialog;
    }

    public final void invoke(Map<Integer, PickerOption> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(it);
        // Runs after the callback; hide() leaves the dialog undismissed, so show() can bring the
        // same sheet back.
        this.pickerDialog.bottomSheet.hide();
    }

    /**
     * Generic entry that casts the argument and returns Unit.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((Map<Integer, PickerOption>) p1);
        return Unit.INSTANCE;
    }
}
