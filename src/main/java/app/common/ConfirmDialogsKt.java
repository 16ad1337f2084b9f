/*
 * The three dialogs here are built from layouts through DialogHelper. The simple and titled
 * confirm dialogs run the caller's callback on their button and then dismiss. The singleton
 * message dialog is kept in DialogHelper's current-dialog slot. It is created only while that slot
 * is empty and clears the slot when dismissed, so repeated calls return one dialog instead of
 * stacking new ones.
 */
package app.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tortania.pay.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogsKt {
    public static final Dialog showConfirmDialog(FragmentActivity activity, String title, String content, Function1<? super View, Unit> confirm) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm_simple, null);
        Dialog dialog = DialogHelper.createDialog(activity, rootView);
        ((TextView) rootView.findViewById(R.id.confirm_title)).setText(title);
        ((TextView) rootView.findViewById(R.id.confirm_content)).setText(content);
        ((TextView) rootView.findViewById(R.id.confirm_button)).setOnClickListener(view -> onConfirmClicked(confirm, dialog, view));
        return dialog;
    }

    /**
     * The callback runs before dismiss, so if it throws, the dialog is not dismissed.
     */
    public static final void onConfirmClicked(Function1 confirm, Dialog dialog, View it) {
        Intrinsics.checkNotNullParameter(confirm, "$confirm");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        confirm.invoke(it);
        dialog.dismiss();
    }

    /**
     * This follows the same flow as showConfirmDialog, but uses a different layout, a separate
     * message view and a caller-supplied button label.
     */
    public static final Dialog showTitledConfirmDialog(FragmentActivity activity, String title, String content, String confirmText, Function1<? super View, Unit> confirm) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm_titled, null);
        Dialog dialog = DialogHelper.createDialog(activity, rootView);
        ((TextView) rootView.findViewById(R.id.confirm_title)).setText(title);
        ((TextView) rootView.findViewById(R.id.confirm_message)).setText(content);
        TextView confirmView = (TextView) rootView.findViewById(R.id.confirm_button);
        confirmView.setText(confirmText);
        confirmView.setOnClickListener(view -> onTitledConfirmClicked(confirm, dialog, view));
        return dialog;
    }

    /**
     * As in onConfirmClicked, the callback runs first and dismiss second.
     */
    public static final void onTitledConfirmClicked(Function1 confirm, Dialog dialog, View it) {
        Intrinsics.checkNotNullParameter(confirm, "$confirm");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        confirm.invoke(it);
        dialog.dismiss();
    }

    public static final Dialog showSingletonDialog(FragmentActivity activity, final String content) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // While a dialog already occupies the slot, the content argument is ignored and the
        // existing dialog is returned with its old text.
        if (DialogHelper.getCurrentDialog() == null) {
            View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_singleton, null);
            // The dialog is stored in the slot before its text and dismiss listener are set, so
            // the listener is attached to the stored instance.
            DialogHelper.setCurrentDialog(DialogHelper.createDialog(activity, rootView, true));
            ((TextView) rootView.findViewById(R.id.confirm_title)).setText(content);
            Dialog currentDialog = DialogHelper.getCurrentDialog();
            if (currentDialog != null) {
                currentDialog.setOnDismissListener(dialogInterface -> onSingletonDialogDismissed(dialogInterface));
            }
        }
        Dialog currentDialog2 = DialogHelper.getCurrentDialog();
        // If the slot is empty at this point, this fails with a NullPointerException instead of
        // returning null.
        Intrinsics.checkNotNull(currentDialog2);
        return currentDialog2;
    }

    /**
     * Clearing the slot lets the next showSingletonDialog call build a fresh dialog; without it,
     * every later call would return this dismissed one.
     */
    public static final void onSingletonDialogDismissed(DialogInterface dialog) {
        DialogHelper.setCurrentDialog(null);
    }
}
