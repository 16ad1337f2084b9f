/*
 * Builds the developer dialogs that slide up from the bottom of the screen: a tools grid that
 * opens either a log viewer or a URL editor. Every dialog goes through showDialog, which registers
 * it with the activity lifecycle and sets its height to three quarters of the real screen height.
 * The URL editor pairs a spinner of labels with a text field and sends each edit to the callback
 * of the selected entry. The log viewer loads stored rows into its adapter, listens for changes
 * under the log URI and appends new lines on the caller's looper until the dialog is cancelled or
 * dismissed.
 */
package app.devtools.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.alvonia.devtools.db.DevProvider
import com.alvonia.devtools.dialog.DevDialog
import com.alvonia.devtools.dialog.DevLogAdapter
import com.alvonia.devtools.dialog.DevToolsAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import devtools.log.AppId
import devtools.log.AppLayout
import devtools.log.DevIcons
import devtools.log.DevStyles
import devtools.log.db.LogDatabase.INSTANCE as LogStore

object DevToolsDialogs {

    /**
     * The order here fixes the click indices in showToolsDialog: position 0 opens the log dialog
     * and position 1 opens the URL dialog.
     */
    val TABS = listOf<Pair<String, Int>>(
        "日志" to DevIcons.logTab,
        "配置" to DevIcons.configTab
    )

    fun showDialog(activity: FragmentActivity, viewContent: View, cancelable: Boolean = true): Dialog {
        val newInstance = DevDialog(activity)
        activity.lifecycle.addObserver(newInstance)
        newInstance.setCancelable(cancelable)
        newInstance.setContentView(viewContent)

        // When the dialog has no window, this block is skipped and the dialog shows with its
        // default placement and size.
        newInstance.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(DevStyles.dialogAnimation)

            val layoutParams = it.attributes

            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            // The integer division happens before the multiplication, so a screen height of 2341
            // px gives 2341 / 4 = 585, then 585 * 3 = 1755 px.
            layoutParams.height = getScreenSize(it.context)[1] / 4 * 3

            it.attributes = layoutParams

        }
        newInstance.show()

        return newInstance
    }

    /**
     * Each entry is a label, an initial value and a callback that receives the edited text. The
     * list must not be empty, because entry 0 seeds the text field.
     */
    fun showUrlDialog(activity: FragmentActivity, urls: List<Triple<String, String, (String) -> Unit>>): Dialog {

        val viewContent = LayoutInflater.from(activity).inflate(AppLayout.urlDialog, null)
        val spinner = viewContent.findViewById<Spinner>(AppId.spinner)
        val editText = viewContent.findViewById<EditText>(AppId.editText)
        val newInstance = showDialog(activity, viewContent)

        viewContent.findViewById<ViewGroup>(AppId.close).setOnClickListener { view -> dismissDialog(newInstance, view) }

        // The text is set before the watcher is attached, so this first value does not call any
        // callback.
        editText.setText(urls[0].second)
        editText.clearFocus()
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The entry is found by its label. If two entries share a label, only the first
                // one's callback is called.
                val selectedItem = spinner.selectedItem as String
                val urlsArray = urls.filter {
                    it.first == selectedItem
                }
                urlsArray[0].third.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        setupSpinner(spinner, urls)

        spinner.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val triple = urls[position]
                // Setting the text here fires onTextChanged, so the newly selected entry's
                // callback also receives its own initial value. setSelection then puts the cursor
                // at the end.
                editText.setText(triple.second)
                editText.setSelection(triple.second.length)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                println("onNothingSelected")
            }
        })
        return newInstance
    }

    private fun dismissDialog(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    fun showToolsDialog(activity: FragmentActivity, urls: List<Triple<String, String, (String) -> Unit>>): Dialog {
        val devToolsAdapter = DevToolsAdapter(TABS)

        val viewContent = LayoutInflater.from(activity).inflate(AppLayout.toolsDialog, null)
        val recyclerView = viewContent.findViewById<RecyclerView>(AppId.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(activity, 3)
        recyclerView.adapter = devToolsAdapter
        // Indices other than 0 and 1 do nothing. A click opens a new dialog on top of the tools
        // dialog rather than replacing it.
        devToolsAdapter.itemClick = { view, index ->
            when (index) {
                0 -> showLogDialog(activity)
                1 -> showUrlDialog(activity, urls)
            }
        }
        return showDialog(activity, viewContent)
    }

    fun showLogDialog(activity: FragmentActivity): Dialog {
        val mutableListOf = arrayListOf<String>()
        val devLogAdapter = DevLogAdapter(mutableListOf)
        val viewContent = LayoutInflater.from(activity).inflate(AppLayout.logDialog, null)
        val recyclerView = viewContent.findViewById<RecyclerView>(AppId.recyclerView)
        viewContent.findViewById<View>(AppId.clear).setOnClickListener { v -> clearLogs(devLogAdapter, activity, v) }
        val newInstance = showDialog(activity, viewContent)
        viewContent.findViewById<ViewGroup>(AppId.close).setOnClickListener { view -> dismissDialogFromView(newInstance, view) }
        val layoutManager = LinearLayoutManager(activity)
        // stackFromEnd makes the rows fill from the bottom of the list, which keeps the newest
        // lines in view.
        layoutManager.stackFromEnd = true

        layoutManager.scrollToPositionWithOffset(devLogAdapter.itemCount - 1, Int.MIN_VALUE)
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(DividerItemDecoration(activity, OrientationHelper.VERTICAL))
        recyclerView.adapter = devLogAdapter

        // The stored rows are requested before the observer is registered. Lines that arrive
        // afterwards are appended by the handler below.
        loadLogs(devLogAdapter, activity)
        val observer = LogObserver(
            object : Handler(Looper.myLooper()!!) {
                override fun handleMessage(msg: Message) {
                    when (msg.what) {
                        // Only messages with this what code are handled. Their obj is taken to be
                        // a String, added to the list, and the list scrolls to the last row.
                        10001 -> {
                            devLogAdapter.logs.add(msg.obj as String)
                            devLogAdapter.notifyDataSetChanged()
                            recyclerView.scrollToPosition(devLogAdapter.logs.size - 1)
                        }
                    }
                }
            }
        )
        // Passing true as notifyForDescendants also delivers changes for URIs below logUri. If the
        // resolver is null, nothing is registered.
        LogStore.resolver?.registerContentObserver(DevProvider.logUri, true, observer)
        // Both the cancel path and the dismiss path unregister the observer, so it does not
        // outlive the dialog.
        newInstance.setOnCancelListener { di -> unregisterLogObserver(observer, di) }
        newInstance.setOnDismissListener { di -> releaseLogObserver(observer, di) }
        return newInstance
    }

    private fun clearLogs(devLogAdapter: DevLogAdapter, activity: FragmentActivity, view: View) {
        // After the table is cleared, reloading returns no rows. That empty result is what clears
        // the adapter's list.
        LogStore.clearTable(app.devtools.db.LogDatabase.tableName)
        loadLogs(devLogAdapter, activity)
    }

    private fun dismissDialogFromView(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun unregisterLogObserver(observer: LogObserver, di: DialogInterface) {
        LogStore.resolver?.unregisterContentObserver(observer)
    }

    private fun releaseLogObserver(observer: LogObserver, di: DialogInterface) {
        LogStore.resolver?.unregisterContentObserver(observer)
    }

    /**
     * An empty cursor clears the adapter's list. A non-empty cursor adds its rows to whatever the
     * list already holds. A null cursor leaves the adapter untouched.
     */
    internal fun loadLogs(devLogAdapter: DevLogAdapter, activity: FragmentActivity) {
        LogStore.queryTail(200) { cursor ->
            cursor?.let {
                val empty = it.count < 1
                val lines = arrayListOf<String>()
                if (!empty) {
                    while (it.moveToNext()) {
                        // Column index 1 is read. When all columns of the log table are selected,
                        // that index is the text column, after _id.
                        lines.add(it.getString(1))
                    }
                }
                // The adapter's list is changed and notified on the UI thread, because the query
                // callback may run on another thread.
                activity.runOnUiThread {
                    if (empty) devLogAdapter.logs.clear()
                    else devLogAdapter.logs.addAll(lines)
                    devLogAdapter.notifyDataSetChanged()
                }

            }
        }
    }

    /**
     * getRealMetrics reports the full display size without subtracting system bars. The result is
     * ordered [width, height], and showDialog reads index 1.
     */
    fun getScreenSize(context: Context): IntArray {
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).
        defaultDisplay.getRealMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        Log.d("display", "widthPixels = $width,heightPixels = $height\n,densityDpi = ${metrics.densityDpi}\n,density = ${metrics.density},scaledDensity = ${metrics.scaledDensity}")
        return intArrayOf(width, height)
    }

    fun setupSpinner(spinner: Spinner, urls: List<Triple<String, String, (String) -> Unit>>) {
        // The labels keep the order of urls, so a spinner position also indexes urls directly,
        // which onItemSelected relies on.
        val list = urls.map { p -> p.first }
        val arrayAdapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, list)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = arrayAdapter
    }
}
