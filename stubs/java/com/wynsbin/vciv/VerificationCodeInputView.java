// Stand-in for the code-entry widget library (com.wynsbin.vciv): one number field that reports the
// code once all its digits are entered.
package com.wynsbin.vciv;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class VerificationCodeInputView extends LinearLayout {
    public interface OnInputListener {
        /** All digits are in. */
        void onComplete(String code);

        /** A digit was typed or removed while the code is not complete. */
        void onInput();
    }

    private static final int DEFAULT_LENGTH = 6;

    private final EditText editText;
    private final int length;
    private OnInputListener listener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        length = DEFAULT_LENGTH;
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) return;
                if (s.length() == length) {
                    listener.onComplete(s.toString());
                } else {
                    listener.onInput();
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    /** Empties the field. */
    public void clearCode() {
        editText.setText("");
    }

    public String getCode() {
        return editText.getText().toString();
    }

    /** The field the digits are typed into. */
    public EditText getEditText() {
        return editText;
    }
}
