package devtools.log.writer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonia.devtools.db.DevProvider;

import com.alvonia.devtools.common.DevTools;

import java.util.Collections;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import devtools.log.AppId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LogViewerTest {

    private static int rowsShown(RecyclerView list, int expected) throws InterruptedException {
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != expected; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list.getAdapter().getItemCount();
    }

    @Test
    public void viewerListsTheLogRowsLiveAndClearsThem() throws Exception {
        // the manifest registers DevProvider; Robolectric leaves manifest providers to the test
        Robolectric.setupContentProvider(DevProvider.class, "com.tortania.pay.DevProvider");
        LogWriter.writeLog("closeNfcChannel");

        // nothing in the app creates DevTools: its floating button opens the tools, tab 0 the log
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DevTools tools = new DevTools();
        tools.activity = activity;
        tools.items = Collections.singletonList(new Triple<String, String, Function1<String, Unit>>("接口", "http://127.0.0.1", url -> Unit.INSTANCE));
        activity.getLifecycle().addObserver(tools);
        tools.floatWindow.performClick();
        RecyclerView tabs = ShadowDialog.getLatestDialog().findViewById(AppId.recyclerView);
        tabs.measure(1000, 1000);
        tabs.layout(0, 0, 1000, 1000);
        tabs.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(AppId.recyclerView);
        assertEquals(1, rowsShown(list, 1));

        LogWriter.writeLog("钱包状态:正常");
        assertEquals(2, rowsShown(list, 2));

        dialog.findViewById(AppId.clear).performClick();
        assertEquals(0, rowsShown(list, 0));
    }
}
