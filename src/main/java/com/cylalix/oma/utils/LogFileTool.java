package com.cylalix.oma.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The SDK's log file: init sets the application for the SDK and opens files/sdk-log.txt, where
 * LogUtil appends each line.
 */
public class LogFileTool {

    private static File logFile;

    public static void init(Context context) {
        Utils.init(context);
        logFile = new File(context.getApplicationContext().getFilesDir(), "sdk-log.txt");
    }

    static synchronized void write(String level, String tag, String msg) {
        if (logFile == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(time + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException ignored) {
        }
    }
}
