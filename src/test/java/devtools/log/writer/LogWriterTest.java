package devtools.log.writer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.alvonia.devtools.db.DevProvider;

import devtools.log.db.LogDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogWriterTest {

    private static Cursor rows() {
        return RuntimeEnvironment.getApplication().getContentResolver()
                .query(DevProvider.Companion.getLogUri(), new String[]{"_id", "text"}, null, null, "_id ASC");
    }

    @Test
    public void appLogIsStoredInTheLogTableAndClearEmptiesIt() {
        // no setupContentProvider: the resolver creates the manifest's DevProvider on first use, as the system does
        LogWriter.writeLog("closeNfcChannel");
        LogWriter.writeLog("钱包状态:正常");

        try (Cursor cursor = rows()) {
            assertEquals(2, cursor.getCount());
            cursor.moveToLast();
            assertTrue(cursor.getString(1), cursor.getString(1).matches("\\[\\d\\d:\\d\\d:\\d\\d] 钱包状态:正常\n"));
        }
        LogDatabase.INSTANCE.clearTable("log");
        try (Cursor cursor = rows()) {
            assertEquals(0, cursor.getCount());
        }
    }
}
