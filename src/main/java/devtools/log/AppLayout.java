package devtools.log;

import com.tortania.pay.R;

/**
 * Layouts of the developer tools (floating button, dialogs and their list items).
 */
public final class AppLayout {
    public static final int floatingView = R.layout.dev_floating_view;
    public static final int logItem = R.layout.dev_log_item;
    public static final int toolItem = R.layout.dev_tool_item;
    public static final int urlDialog = R.layout.dev_url_dialog;
    public static final int toolsDialog = R.layout.dev_tools_dialog;
    public static final int logDialog = R.layout.dev_log_dialog;
}
