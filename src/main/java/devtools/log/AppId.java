package devtools.log;

import com.tortania.pay.R;

/**
 * View ids inside the developer tools layouts.
 */
public final class AppId {
    public static final int logText = R.id.dev_log_text;
    public static final int toolIcon = R.id.dev_tool_icon;
    public static final int toolTitle = R.id.dev_tool_title;
    public static final int spinner = R.id.dev_spinner;
    public static final int editText = R.id.dev_edit_text;
    public static final int close = R.id.dev_close;
    public static final int recyclerView = R.id.dev_recycler_view;
    public static final int clear = R.id.dev_clear;
}
