package app.core.keyboard;

import android.app.Activity;

import app.core.ResIdHolderFour;

/**
 * The custom keyboard that the payment-password fields (com.alvonia.kb.view.CEditText) type with:
 * a KeyboardDialog under the theme it is given. One instance serves every field of a form.
 */
public class LoadingDialog extends KeyboardDialog {
    /** The keyboard dialog's theme. */
    public static final int style = ResIdHolderFour.first;

    public LoadingDialog(Activity activity, int style) {
        super(activity, style);
    }

    /** Closes the keyboard. */
    public void hide() {
        dismiss();
    }
}
