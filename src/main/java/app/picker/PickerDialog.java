/*
 * Puts a PickerView inside a non-cancelable bottom sheet sized to half the screen height and
 * relays the caller's listeners to it. Data for the first level goes in through setOptions and
 * each deeper level through setData; an empty list passed to setData completes the choice, and the
 * all-selected adapter then hides the sheet. Tapping outside dismisses the sheet after a 200 ms
 * delay instead of the default cancel.
 */
package app.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.picker.model.PickerOption;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PickerDialog {
    public final PickerView pickerView;

    public final BottomSheetDialog bottomSheet;

    /**
     * Wrapping in the adapter ties completion to hiding this dialog's sheet.
     */
    public final void setOnAllSelectedListener(Function1<? super Map<Integer, PickerOption>,
            Unit> l) {
        Intrinsics.checkNotNullParameter(l, "l");
        this.pickerView.setOnAllSelectedListener(
                new PickerAllSelectedAdapter(l, this)
        );
    }

    public final void setOnSelectedListener(Function1<? super PickerOption, Unit> l) {
        Intrinsics.checkNotNullParameter(l, "l");
        this.pickerView.setOnSelectedListener(new PickerSelectedAdapter(l));
    }


    public final void show() {
        this.bottomSheet.show();
    }

    public PickerDialog(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");

        pickerView = new PickerView(context);

        BottomSheetDialog bottomSheet = new BottomSheetDialog(context);
        this.bottomSheet = bottomSheet;
        bottomSheet.setContentView(pickerView.getView());
        // With cancel turned off, outside taps no longer close the sheet by themselves, so the
        // listener on Material's touch_outside view below handles them.
        bottomSheet.setCancelable(false);
        Window window = this.bottomSheet.getWindow();
        if (window != null) {
            View touchOutside = window.findViewById(R.id.touch_outside);
            if (touchOutside != null) {
                touchOutside.setOnClickListener((view) -> PickerDialog.onOutsideClick(this, view));
            }
        }
        Window window2 = this.bottomSheet.getWindow();
        ViewGroup.LayoutParams params = null;
        View design_bottom_sheet = window2 == null ? null : window2.findViewById(R.id.design_bottom_sheet);
        if (design_bottom_sheet != null) {
            params = design_bottom_sheet.getLayoutParams();
        }
        if (params != null) {
            // Half the display height, truncated: 1921 pixels gives 960.
            params.height = (int) (context.getResources().getDisplayMetrics().heightPixels / 2.0f);
        }
        if (design_bottom_sheet != null) {
            // Setting the params back applies the changed height; editing the object alone does
            // not request a new layout.
            design_bottom_sheet.setLayoutParams(params);
        }
    }

    public final void setData(List<PickerOption> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        pickerView.setData(data);
    }

    /** The next level's entries, under the entry just chosen: the same as setData. */
    @SuppressWarnings("unchecked")
    public final void setChildData(List<? extends PickerOption> data) {
        // PickerView only reads the list and stores a copy, so nothing is written through this
        // cast.
        setData((List<PickerOption>) data);
    }

    public final void setOptions(List<PickerOption> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        pickerView.setOptions(data);
    }

    public static final void onOutsideClick(PickerDialog this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Skips when already hidden, so a late tap cannot schedule a second dismiss.
        if (this$0.bottomSheet.isShowing()) {
            this$0.scheduleDismiss();
        }
    }

    public final void scheduleDismiss() {
        // Posted on the picker's root view, the dismiss runs on the UI thread 200 ms later.
        this.pickerView.getView().postDelayed(() -> PickerDialog.dismissDialog(this), 200);
    }

    public static final void dismissDialog(PickerDialog this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.bottomSheet.dismiss();
    }
}
