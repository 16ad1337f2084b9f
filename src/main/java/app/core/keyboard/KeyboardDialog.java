/*
 * Shows a full-width dialog pinned to the bottom of the screen, whose on-screen keyboard types
 * into an InputView. Key events reach onKey, which appends or deletes characters. When the text
 * grows from under six characters to exactly six, the CompleteListener gets the trimmed text, the
 * dialog and the tip view. Confirm calls the ConfirmListener or else dismisses, cancel dismisses
 * on a later queue pass, and show clears earlier text first.
 */
package app.core.keyboard;

import android.app.Dialog;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.alvonia.kb.keyboard.DKeyboardView;
import com.alvonia.kb.keyboard.InputView;

import app.core.LayoutIdHolder;
import app.core.ResIdHolderFour;
import app.core.ResIdHolderFive;
import app.core.ViewIdHolder;

public class KeyboardDialog implements View.OnClickListener, KeyboardView.OnKeyboardActionListener {
    public View contentView;
    public Dialog dialog;
    public InputView inputView;
    public TextView tipView;
    public DKeyboardView keyboardView;
    /**
     * Length before the latest append, so completion fires only on the step into six characters
     * and not on every later key.
     */
    public int lastLength;
    public CompleteListener completeListener;
    public ConfirmListener confirmListener;

    public KeyboardDialog(Context context) {
        this(context, ResIdHolderFour.first);
    }

    /** The same dialog under the given theme. */
    public KeyboardDialog(Context context, int style) {
        dialog = new Dialog(context, style);
        contentView = LayoutInflater.from(context).inflate(LayoutIdHolder.layout, null);
        inputView = (InputView) contentView.findViewById(ViewIdHolder.inputView);
        keyboardView = (DKeyboardView) contentView.findViewById(ViewIdHolder.keyboardView);
        tipView = (TextView) contentView.findViewById(ViewIdHolder.tipView);
        keyboardView.setOnKeyboardActionListener(this);
        Keyboard keyboard = new Keyboard(context, ResIdHolderFive.third);
        keyboardView.setKeyboard(keyboard);
        contentView.findViewById(ViewIdHolder.cancelView).setOnClickListener(this);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        // findViewById on the dialog finds the confirm view only because setContentView has
        // already run on the line before.
        dialog.findViewById(ViewIdHolder.confirmView).setOnClickListener(view -> handleConfirmClick(view));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Matching the display width makes the keyboard span the whole screen instead of the
        // dialog's default width.
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);
    }

    /**
     * With no listener the dialog closes itself; with one, closing is left to the listener, which
     * receives the Dialog for that purpose.
     */
    private void handleConfirmClick(View view) {
        if (confirmListener == null) {
            dismiss();
        } else {
            confirmListener.onConfirm(dialog);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface ConfirmListener {
        void onConfirm(Dialog dialog);
    }

    public interface CompleteListener {
        void onComplete(String text, Dialog dialog, TextView tipView);
    }

    public void setConfirmListener(ConfirmListener listener) {
        confirmListener = listener;
    }

    public void setCompleteListener(CompleteListener listener) {
        completeListener = listener;
    }

    public void show() {
        inputView.setText("");
        dialog.show();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View view) {
        //取消按钮，延迟关闭对话框
        if (view.getId() == ViewIdHolder.cancelView) {
            // Posting defers the dismiss until handling of the current click has finished.
            keyboardView.post(() -> dismissLater());
        }
    }

    private void dismissLater() {
        dismiss();
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // -12 同样作为删除键处理，-10 不输入任何字符
        switch (primaryCode) {
            // Delete keys remove one character and -10 is swallowed. Any other code is typed as
            // its char, e.g. 49 becomes "1".
            case Keyboard.KEYCODE_DELETE:
            case -12:
                deleteLast();
                break;
            case -10:
                break;
            default:
                appendText(Character.toString((char) primaryCode));
                break;
        }
    }


    public void deleteLast() {
        int length = inputView.length();
        // Empty input is a no-op. Deleting never fires completion, but typing back up to six
        // characters fires it again.
        if (length > 0)
            inputView.getText().delete(length - 1, length);
    }

    public void appendText(String text) {
        lastLength = inputView.length();
        inputView.append(text);
        // E.g. at length 5 one key gives lastLength 5 and a new length of 6, so the listener runs.
        // A seventh key gives lastLength 6 and is skipped, and an append that jumps past six never
        // fires.
        if (lastLength < 6 && inputView.length() == 6) {
            if (completeListener != null) {
                String inputText = inputView.getText().toString().trim();
                completeListener.onComplete(inputText, dialog, tipView);
            }
        }
    }

    /**
     * Required by the keyboard listener interface; these events have no effect here.
     */
    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeUp() {
    }

    @Override
    public void swipeDown() {
    }
}
