package app.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.tortania.pay.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import app.core.AppContext;
import kotlin.Unit;

/** The phone login screen's checks, in the order the view makes them. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewChecksTest {
    private LoginView view;
    private final AtomicReference<String> submitted = new AtomicReference<>();

    @Before
    public void setUp() {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new LoginView(activity);
        view.setOnLoginConfirmListener(phone -> {
            submitted.set(phone);
            return Unit.INSTANCE;
        });
    }

    private String submit(String phone, boolean agreed) {
        ((EditText) view.findViewById(R.id.user_phone)).setText(phone);
        ((CheckBox) view.findViewById(R.id.protocol_ck)).setChecked(agreed);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.findViewById(R.id.user_confirm).performClick();
        return findText(ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView());
    }

    private static String findText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = findText(((ViewGroup) v).getChildAt(i));
                if (t != null && !t.isEmpty()) return t;
            }
        }
        return null;
    }

    @Test
    public void agreementThenEmptyThenFormatAreChecked() {
        assertEquals("请先仔细阅读协议并勾选，然后再点击登录", submit("13800138000", false));
        assertEquals("手机号不能为空!", submit("", true));
        assertEquals("手机号格式不正确!", submit("1380013800a", true));
        assertNull(submitted.get());
        submit("13800138000", true);
        assertEquals("13800138000", submitted.get());
    }

    @Test
    public void loginButtonIsEnabledOnlyAtElevenCharacters() {
        EditText phone = view.findViewById(R.id.user_phone);
        View confirm = view.findViewById(R.id.user_confirm);
        assertFalse(confirm.isEnabled());
        phone.setText("1380013800");
        assertFalse(confirm.isEnabled());
        phone.setText("13800138000");
        assertTrue(confirm.isEnabled());
    }
}
