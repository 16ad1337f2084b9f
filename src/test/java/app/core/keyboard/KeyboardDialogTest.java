package app.core.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.inputmethodservice.Keyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class KeyboardDialogTest {

    private static void press(KeyboardDialog dialog, String label) {
        for (Keyboard.Key key : dialog.keyboardView.getKeyboard().getKeys()) {
            if (key.label != null && label.contentEquals(key.label)) {
                dialog.onKey(key.codes[0], key.codes);
                return;
            }
        }
        throw new AssertionError("no key " + label);
    }

    @Test
    public void returnsTheSixDigitsTypedWithDeleteApplied() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KeyboardDialog dialog = new KeyboardDialog(activity);
        AtomicReference<String> typed = new AtomicReference<>();
        dialog.setCompleteListener((text, d, tip) -> typed.set(text));
        dialog.show();

        for (String label : new String[]{"1", "2", "9", "删除", "3", "4", "5"}) {
            press(dialog, label);
        }
        assertNull(typed.get());
        press(dialog, "0");
        assertEquals("123450", typed.get());
    }
}
