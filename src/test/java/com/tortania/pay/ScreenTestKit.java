package com.tortania.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.common.AppSession;
import app.common2.ApiResult;
import app.common2.JsonUtil;
import app.common2.ui.activity.ActivityStack;
import app.core.AppContext;
import app.data.repository.UserRepository;
import app.net.api.ApiService;
import app.settings.prefs.AppSettings;
import com.tortania.pay.db.KPResult;
import com.tortania.pay.db.UserBean;
import com.tortania.pay.ui.NavActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import stub.backend.BackendServer;

/**
 * What the screen tests share: the backend stand-in the app is pointed at, waiting for its answers,
 * and finding and tapping views by the text they show.
 */
public final class ScreenTestKit {
    private static BackendServer backend;

    private ScreenTestKit() {
    }

    /**
     * Starts the backend stand-in on a free port and points the app's base-URL and server-key settings at it. The
     * app's activity stack is static and Robolectric keeps statics between tests, so the previous
     * test's activities are dropped from it here.
     */
    public static BackendServer startBackend() throws IOException {
        ActivityStack.getActivities().clear();
        app.common.EventsKt.getUserFlow().setValue(app.common.UserEvent.Loading.INSTANCE); // static too: a new process's start
        BackendServer server = BackendServer.start(0);
        backend = server;
        System.setProperty("tortania.baseUrl", server.baseUrl());
        System.setProperty("tortania.encPublicKey", server.publicKey());
        return server;
    }

    /**
     * Logs phone in (registering it) through the app's own UserRepository and stores the session
     * the way the SMS code screen does, for tests whose job starts logged in.
     */
    public static UserBean signIn(BackendServer server, String phone) {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        UserRepository repo = new UserRepository(ApiService.factory.createNoLog());
        answer(c -> repo.requestSmsCode(phone, "LOGIN", c));
        UserBean user = answer(c -> repo.requestLogin(phone, server.lastCode(phone, "LOGIN"), "", c));
        AppSettings prefs = AppSession.Companion.getUserPrefs();
        prefs.setAddress(user.getToken());
        prefs.setPhone(user.getUserNo());
        prefs.setNickname(JsonUtil.INSTANCE.toJson(user));
        app.common.EventsKt.getUserFlow().setValue(new app.common.UserEvent.Success(user));
        return user;
    }

    /** Runs one repository call (a suspend function giving a flow) and returns its content. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T answer(Function1<Continuation, Object> call) {
        try {
            Object last = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> FlowKt.last((Flow) call.invoke(cont), (Continuation) cont));
            if (!(last instanceof ApiResult.Success)) throw new AssertionError(String.valueOf(last));
            return ((KPResult<T>) ((ApiResult.Success) last).getData()).getContent();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the backend calls (on background threads) answer and the main looper run their results:
     * at least millis, and on (up to 5 s more) while the backend answered a request in the last 0.4 s,
     * so a slow machine still sees every answer land.
     */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + 5000 + millis;
        for (long t = 0; t < millis
                || backend != null && System.currentTimeMillis() - backend.lastServedAt() < 400
                && System.currentTimeMillis() < end; t += 100) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Settles until done holds, at most maxMillis; the caller then asserts it. */
    public static void settleUntil(java.util.function.BooleanSupplier done, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) settle(100);
    }

    /** Rows of the list drawn whole inside it. */
    public static int wholeRows(ViewGroup list) {
        int whole = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.getHeight() > 0 && row.getTop() >= 0 && row.getBottom() <= list.getHeight()) whole++;
        }
        return whole;
    }

    /** Every visible text under root, one per line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The text of the latest toast, or "" when none was shown. */
    public static String toast() {
        return ShadowToast.getLatestToast() == null ? "" : texts(ShadowToast.getLatestToast().getView()).trim();
    }

    /** Types digits on the payment-password keypad (KeyboardDialog) of the latest dialog showing one, and settles. */
    public static void pin(String digits) throws Exception {
        KeyboardView keys = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            KeyboardView k = d.isShowing() ? keypad(d.getWindow().getDecorView()) : null;
            keys = k != null ? k : keys;
        }
        Method m = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        m.setAccessible(true);
        KeyboardView.OnKeyboardActionListener listener = (KeyboardView.OnKeyboardActionListener) m.invoke(keys);
        // first clears what an earlier try left typed
        for (int i = 0; i < 6; i++) listener.onKey(android.inputmethodservice.Keyboard.KEYCODE_DELETE, null);
        for (char ch : digits.toCharArray()) listener.onKey(ch, null);
        settle(1000);
    }

    private static KeyboardView keypad(View v) {
        if (v instanceof KeyboardView) return (KeyboardView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            KeyboardView k = keypad(((ViewGroup) v).getChildAt(i));
            if (k != null) return k;
        }
        return null;
    }

    /** Sets the signed-in user's payment password through the app's CommonRepository. */
    public static void setPayPassword(String pin) {
        app.data.repository.CommonRepository common = new app.data.repository.CommonRepository(ApiService.factory.createNoLog());
        answer(c -> common.requestSetPWD(new com.tortania.pay.db.SetPwd(pin, pin), c));
    }

    /** Builds the activity the app started last (the class its Intent names) and settles. */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) throw new AssertionError("nothing started");
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(type, intent).setup().get();
            settle(800);
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The view of the NavActivity's top fragment. */
    public static View top(NavActivity nav) {
        java.util.List<androidx.fragment.app.Fragment> fragments = nav.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).requireView();
    }

    /** Clicks past the views' debounce (2 s on the clock) and settles. */
    public static void tap(View v) {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        v.performClick();
        settle(800);
    }

    /**
     * Touches the window at the middle of view, the way a finger does (down, then up, past the
     * views' debounce), so the touch goes to whatever the layout puts there, and settles.
     */
    public static void touch(View root, View view) {
        int[] at = new int[2], origin = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f, y = at[1] - origin[1] + view.getHeight() / 2f;
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, action, x, y, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        settle(800);
    }

    /** On a bill list: both ends take the month the picker opens on (this one), then 搜索. */
    public static void thisMonth(View root) {
        searchMonth(root, 0);
    }

    /** On a bill list: both ends take this month a year ago (a range with no bills), then 搜索. */
    public static void aYearAgo(View root) {
        searchMonth(root, 1);
    }

    private static void searchMonth(View root, int yearsBack) {
        for (int end : new int[]{R.id.oil_search_left_begin, R.id.oil_search_right_end}) {
            tap(root.findViewById(end));
            pickMonth(yearsBack);
        }
        tap(root.findViewById(R.id.oil_search_img));
    }

    /** On the month picker just opened (it opens on this month): confirms this month, yearsBack years earlier. */
    public static void pickMonth(int yearsBack) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.widget.NumberPicker year = picker.findViewById(R.id.number_picker_year);
        org.junit.Assert.assertEquals(now.get(java.util.Calendar.YEAR), year.getValue());
        org.junit.Assert.assertEquals(now.get(java.util.Calendar.MONTH) + 1, ((android.widget.NumberPicker) picker.findViewById(R.id.number_picker_month)).getValue());
        year.setValue(year.getValue() - yearsBack);
        tap(picker.findViewById(R.id.dialog_view_positive));
    }

    /** Opens a NavActivity route with the Intent NavActivity.launch builds, and settles. */
    public static NavActivity nav(String route, Serializable data) {
        return nav(route, null, data);
    }

    public static NavActivity nav(String route, String appData, Serializable data) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavActivity.launch(from, route, appData, "", data);
        return (NavActivity) next();
    }

    /** Types text into the EditText of the form cell (R.id.cell_et) with this id. */
    public static void cell(Activity a, int id, String text) {
        ((EditText) a.findViewById(id).findViewById(R.id.cell_et)).setText(text);
    }

    /** The activity's whole window. */
    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The first visible view showing exactly this text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Taps the view showing this text, or its nearest parent that takes clicks. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in:\n" + texts(root));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }
}
