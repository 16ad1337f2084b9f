package com.alvonia.kb.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import app.core.keyboard.LoadingDialog;

/**
 * A text field typed through the app's own keyboard dialog instead of the system keyboard: a tap
 * opens the keyboard, and the digits typed there (six, the payment-password length) become the
 * field's text.
 */
public class CEditText extends EditText {
    private LoadingDialog keyboard;

    public CEditText(Context context) {
        super(context);
    }

    public CEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHit(String hint) {
        setHint(hint);
    }

    /** The input type by its layout name: "textPassword" hides the text, anything else is plain text. */
    public void setInputType(String type) {
        if ("textPassword".equals(type)) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /** Types this field through the given keyboard; the system keyboard stays closed. */
    public void setCustomKeyboardView(LoadingDialog keyboardView) {
        this.keyboard = keyboardView;
        setShowSoftInputOnFocus(false);
        setOnClickListener(v -> showKeyboard());
    }

    private void showKeyboard() {
        // The keyboard is shared by the form's fields: it types into the field last tapped.
        keyboard.setCompleteListener((text, dialog, tipView) -> {
            setText(text);
            keyboard.dismiss();
        });
        keyboard.show();
    }
}
