package devtools.log.writer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonia.devtools.common.DevTools;
import com.tortania.pay.ScreenTestKit;

import java.util.Collections;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import devtools.log.AppId;
import devtools.log.view.FloatingLogView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LogViewerTest {

    private static int rowsShown(RecyclerView list, int expected) throws InterruptedException {
        for (int i = 0; i < 20 && list.getAdapter().getItemCount() != expected; i++) ScreenTestKit.settle(100);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void viewerListsTheLogRowsLiveAndClearsThem() throws Exception {
        // no setupContentProvider: the resolver creates the manifest's DevProvider on first use, as the system does
        LogWriter.writeLog("closeNfcChannel");

        // nothing in the app creates DevTools: its floating button opens the tools, tab 0 the log
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DevTools tools = new DevTools();
        tools.activity = activity;
        tools.items = Collections.singletonList(new Triple<String, String, Function1<String, Unit>>("接口", "http://127.0.0.1", url -> Unit.INSTANCE));
        activity.getLifecycle().addObserver(tools);
        // the button first shows whole at the screen's right edge, and follows a sideways drag
        ScreenTestKit.settle(500);
        FloatingLogView button = tools.floatWindow;
        WindowManager.LayoutParams at = FloatingLogView.getWindowParams(button);
        int screen = activity.getResources().getDisplayMetrics().widthPixels;
        assertTrue(at.x + "+" + button.getWidth(), button.getWidth() > 0 && at.x + button.getWidth() <= screen);
        int x = at.x;
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 500, 0));
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 501, 0));
        assertEquals(x - 100, at.x);
        tools.floatWindow.performClick();
        RecyclerView tabs = ShadowDialog.getLatestDialog().findViewById(AppId.recyclerView);
        tabs.measure(1000, 1000);
        tabs.layout(0, 0, 1000, 1000);
        tabs.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(AppId.recyclerView);
        assertEquals(1, rowsShown(list, 1));
        assertEquals("dialogWindowAnim", activity.getResources().getResourceEntryName(dialog.getWindow().getAttributes().windowAnimations));

        LogWriter.writeLog("钱包状态:正常");
        assertEquals(2, rowsShown(list, 2));
        // laid out: the list takes the dialog's height and draws both rows above 清空 and 关闭
        assertEquals(2, list.getChildCount());
        assertTrue(list.getHeight() > dialog.getWindow().getDecorView().getHeight() / 2);

        dialog.findViewById(AppId.clear).performClick();
        assertEquals(0, rowsShown(list, 0));
    }
}
