/*
 * Builds and shows the app's dialogs from inflated layouts, each wrapped in a BaseDialog that is
 * registered on the activity's lifecycle. Three sizing builders (showBaseDialog,
 * showCenteredDialog and showSizedDialog) produce every window the public helpers return. The tip,
 * input, model, epoxy and date-picker dialogs go through the shared currentDialog slot, so at most
 * one of them is held at a time. The loading overlay uses its own slot, and dismissAll clears
 * both. The image, confirm and single-button dialogs are kept in neither slot and close only
 * through their own buttons.
 */
package app.common

import android.app.Dialog
import com.tortania.pay.R
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.binding.ScreenUtils
import app.common2.util.log.Logger2
import app.common2.setDebounceClickListener
import app.format.HtmlBinding
import app.input.ToastUtil
import app.ui.textcenter.TextCenterView
import app.util.MapNavigator
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.alvonia.shared.widget.BaseDialog
import java.util.Calendar

/**
 * As a Kotlin object this is a single instance per process, so both slots are shared by every
 * activity that calls in, not kept per screen.
 */
object DialogHelper {

    /**
     * Single shared slot. The tip, input, model, epoxy and date-picker dialogs build only while it
     * is null and otherwise return the dialog already held. Only dismissAll, or cancelling the
     * model dialog, clears it.
     */
    @JvmStatic
    var currentDialog: Dialog? = null
    /**
     * Slot for the loading overlay only, independent of currentDialog, so the overlay can sit
     * above a slot dialog. showLoadingDialog reuses it, and dismissAll and dismissLoadingDialog
     * empty it.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Cancelable image dialog at 80% of the screen width. Types 0 to 3 pick a drawable, and any
     * other type leaves the image without a background. Tapping the image runs next and then
     * dismisses. The close icon only dismisses. It is not held in a slot, so dismissAll does not
     * close it.
     */
    fun showImageDialog(activity: FragmentActivity,type:Int,next:()-> Unit): Dialog {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_text, null)
        val dialog = showSizedDialog(activity, view, 0.8f, 0.8f, true)
        view.findViewById<ImageView>(R.id.img_act).run {
            when (type) {
                0 -> {
                    setBackgroundResource(R.drawable.split_service)
                }
                1 -> {
                    setBackgroundResource(R.drawable.chuchu1)
                }
                2 -> {
                    setBackgroundResource(R.drawable.chuchu2)
                }
                3 -> {
                    setBackgroundResource(R.drawable.chuchu3)
                }
            }
            setDebounceClickListener {

                // next runs while the dialog is still showing, and dismiss follows it.
                next.invoke()

                dialog.dismiss()
            }
        }
        view.findViewById<ImageView>(R.id.img_close).setDebounceClickListener { dialog.dismiss() }
        return dialog
    }

    /**
     * Bottom sheet at full width with wrap-content height, not cancelable unless the caller asks.
     * The epoxy and date-picker dialogs are built on it.
     */
    fun showBaseDialog(activity: FragmentActivity,viewContent: View,cancelable:Boolean = false): Dialog{
        val dialog = BaseDialog(activity)
        activity.lifecycle.addObserver(dialog)
        dialog.setCancelable(cancelable)
        dialog.setContentView(viewContent)
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.dialogWindowAnim)
            this.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Edits to the attributes object only take effect on the window once they are
                // passed back through setAttributes.
                setAttributes(this)
            }
        }
        // Keep the content no taller than three quarters of the screen
        viewContent.addOnLayoutChangeListener { view, i, i2, i3, i4, i5, i6, i7, i8 ->
            val screenMaxHeight = ScreenUtils.getScreenSize(dialog.context)[1] / 4 * 3
            // The division comes first. If index 1 of getScreenSize is 2400, the cap is 2400/4*3 =
            // 1800, and 2401 also gives 1800. After the clamp the height equals the cap, so later
            // layout passes fail the > test and leave the params alone.
            if (view.height > screenMaxHeight) {
                view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenMaxHeight)
            }
        }
        dialog.show()
        return dialog
    }

    /**
     * Fixed pixel size taken as fractions of the display, with BOTTOM gravity, a 0.3 dim and no
     * cancel by back or outside touch. For example, 1080x2400 with 1f and 0.4f gives 1080x960.
     */
    fun showCenteredDialog(activity: FragmentActivity,viewContent: View,widthPercentage:Float,heightPercentage:Float): Dialog {
        val dialog = BaseDialog(activity)
        activity.lifecycle.addObserver(dialog)
        dialog.setCancelable(false)
        dialog.setContentView(viewContent)
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.dialogWindowAnim)
            this.attributes.apply {
                val displayMetrics = activity.resources.displayMetrics
                val screenWidth = displayMetrics.widthPixels
                val screenHeight = displayMetrics.heightPixels
                // toInt truncates, so 1080 * 0.8f gives 864 and 2400 * 0.25f gives 600.
                val dialogWidth = (screenWidth * widthPercentage).toInt()
                val dialogHeight = (screenHeight * heightPercentage).toInt()
                width = dialogWidth
                height = dialogHeight
                dimAmount = 0.3f
                setAttributes(this)
            }
        }
        dialog.show()
        return dialog
    }

    /**
     * Width is widthFactor times the display width and height wraps the content. No gravity is set
     * here, so the window keeps its default placement. createDialog on a 1080 px wide display
     * gives 864.
     */
    fun showSizedDialog(activity: FragmentActivity, viewContent: View,widthFactor:Float = 1f,heightFactor:Float = 1f,cancelable : Boolean = false): Dialog {
        val dialog = BaseDialog(activity)
        activity.lifecycle.addObserver(dialog)
        dialog.setCancelable(cancelable)
        dialog.setContentView(viewContent)
        dialog.window?.apply {
            this.attributes.apply {
                val displayMetrics = activity.resources.displayMetrics
                width = (displayMetrics.widthPixels * widthFactor).toInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                dimAmount = 0.3f
                setAttributes(this)
            }
        }
        dialog.show()
        return dialog
    }

    /** A dialog at 80% of the screen width around viewContent. */
    @JvmStatic
    @JvmOverloads
    fun createDialog(activity: FragmentActivity, viewContent: View, cancelable: Boolean = false): Dialog =
        showSizedDialog(activity, viewContent, 0.8f, 1f, cancelable)

    /** The bottom list dialog (dialog_list) filled by buildModels. */
    @JvmStatic
    @JvmOverloads
    fun showListDialog(activity: FragmentActivity, title: String, content: String, actionText: String = "取消", actionClick: (View) -> Unit = EmptyClickAction, buildModels: (EpoxyController.() -> Unit)): Dialog =
        showEpoxyDialog(activity, title, content, actionText, actionClick, buildModels)

    @JvmOverloads
    fun listDialog(activity: FragmentActivity, title: String, content: String, actionText: String = "取消", actionClick: (View) -> Unit = EmptyClickAction, buildModels: (EpoxyController.() -> Unit)): Dialog =
        showEpoxyDialog(activity, title, content, actionText, actionClick, buildModels)

    /** listDialog with its action (e.g. "+ 添加…") given as add. */
    fun listCenterDialog(activity: FragmentActivity, title: String, content: String, actionText: String, add: (View) -> Unit, buildModels: (EpoxyController.() -> Unit)): Dialog =
        showEpoxyDialog(activity, title, content, actionText, add, buildModels)

    /** showInputDialog as the invoice screen calls it: sure is the confirm action. */
    fun showOptionsDialog(activity: FragmentActivity, title: String, content: String, etVisibility: Int = View.VISIBLE, cancelVisible: Int = View.VISIBLE, sure: (View, String) -> Unit): Dialog =
        showInputDialog(activity, title, content, etVisibility, cancelVisible, positiveFunc = sure)

    /** showInputDialog showing a value (content) that the confirm action copies. */
    fun showCopyDialog(activity: FragmentActivity, title: String, content: String, etVisibility: Int = View.VISIBLE, positiveFunc: (View, String) -> Unit): Dialog =
        showInputDialog(activity, title, content, etVisibility, positiveFunc = positiveFunc)

    /**
     * Tip dialog at full width and 40% height. While the slot is occupied it returns the held
     * dialog untouched: the new title and content are dropped and show() is not called. It cannot
     * be cancelled by back, so the close icon or dismissAll removes it.
     */
    fun showTipDialog(activity: FragmentActivity,title: String,content:String): Dialog{
        if (currentDialog == null){
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_tip, null)
            currentDialog = showCenteredDialog(activity, view, 1f, 0.4f)
            view.findViewById<TextView>(R.id.dialog_title).text = title
            view.findViewById<TextView>(R.id.dialog_content).text = content
            view.findViewById<ImageView>(R.id.dialog_close).setDebounceClickListener(action = CloseDialogAction)
        }
        return currentDialog!!
    }

    /**
     * Closes through dismissAll rather than dialog.dismiss, so the slot is emptied and the next
     * slot dialog can be built.
     */
    private object CloseDialogAction : (View) -> Unit{
        override fun invoke(p1: View) {
            dismissAll()
        }
    }

    @JvmStatic
    fun dismissAll() {
        // Builders test the slot for null, not isShowing. A slot dialog dismissed directly stays
        // in the slot, and later calls get that hidden dialog back.
        currentDialog?.dismiss()
        currentDialog = null
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /** Closes only the loading overlay (showLoadingDialog), leaving currentDialog open. */
    @JvmStatic
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Input dialog at 80% width. An empty title hides the title view, and an empty content hides
     * the content view. setEt and setContentTv let the caller adjust the field and the content
     * after these defaults. If the slot is already taken, the held dialog, of whatever kind, is
     * shown again and all the new arguments are ignored.
     */
    @JvmOverloads
    fun showInputDialog(activity: FragmentActivity, title:String,content: String,etVisibility: Int = View.VISIBLE,cancelVisible:Int = View.VISIBLE,cancelStr : String = "取消",positiveStr:String = "确定", setEt:(EditText)->Unit = EditTextEmptyAction,setContentTv:(TextView) ->Unit = TextTvEmptyAction,cancel:(View)->Unit = CloseInputDialog,positiveFunc: (View, String) -> Unit): Dialog {
        if (currentDialog == null) {
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_input, null)
            currentDialog = showSizedDialog(activity, view, 0.8f, 0.35f)
            currentDialog?.apply {
                val tvTitle = view.findViewById<TextView>(R.id.dialog_view_title).apply {
                    // When the title is hidden, its text is never assigned.
                    if (title.isEmpty()) visibility = View.GONE
                    else text = title
                }
                val tvContent = view.findViewById<TextView>(R.id.dialog_view_content)
                val tvAmount = view.findViewById<EditText>(R.id.dialog_view_et)
                val cancelTv = view.findViewById<TextView>(R.id.dialog_view_cancel).apply {
                    text = cancelStr
                    visibility = cancelVisible
                }

                content.run {
                    if (isEmpty()){
                        tvContent.visibility = View.GONE
                    }else {
                        tvContent.visibility = View.VISIBLE
                    }
                    // Text is set even when hidden, so an empty content leaves the view empty as
                    // well as gone.
                    tvContent.text = this
                }

                // The slots are emptied before cancel runs. The default CloseInputDialog then
                // calls dismissAll again, which finds both slots null and does nothing.
                cancelTv.setDebounceClickListener {
                    dismissAll()
                    cancel.invoke(it)
                }
                tvAmount.run {
                    visibility = etVisibility
                    // setEt runs after the visibility is applied, so the hook can override it or
                    // set a hint or input type.
                    setEt(this)
                }
                // Runs after the content text and visibility are set, so the hook has the last
                // word on that view.
                setContentTv(tvContent)
                view.findViewById<TextView>(R.id.dialog_view_positive).apply {
                    text = positiveStr
                    this.setDebounceClickListener {
                        // 0 is View.VISIBLE. With INVISIBLE (4) or GONE (8) the field is not read
                        // and "" is passed. For example, "  12 " becomes "12", while "   " trims
                        // to empty, shows the toast and returns, and the dialog stays open.
                        val amount = if (etVisibility == 0) {
                            tvAmount.text.toString().trim().apply {
                                if (TextUtils.isEmpty(this)) {
                                    ToastUtil.instance.showLong("内容不能为空!")
                                    // The labelled return leaves only the click lambda, so
                                    // dismissAll and positiveFunc are skipped.
                                    return@setDebounceClickListener
                                }
                            }
                        }else ""
                        // The slot is cleared before the callback, so the callback can open a new
                        // slot-based dialog or a loading overlay.
                        dismissAll()
                        positiveFunc.invoke(it, amount)
                    }
                }
            }
        }else{
            // The held dialog may be any slot dialog, not necessarily an input dialog.
            currentDialog?.show()
        }
        return currentDialog!!
    }

    /**
     * Default for setEt: it leaves the EditText as the layout defines it.
     */
    private object EditTextEmptyAction : (EditText)->Unit{
        override fun invoke(et: EditText) {

        }
    }

    /**
     * Default for cancel. Dismissing is already done by the listener before this runs.
     */
    private object CloseInputDialog : (View) -> Unit {
        override fun invoke(p1: View) {
            dismissAll()
        }

    }

    /**
     * Cancelable list dialog at 80% width. The action button empties the slots and then runs
     * actionClick. buildModels becomes the list's model callback through Epoxy's withModels.
     */
    fun showModelDialog(activity: FragmentActivity, title: String, content: String, actionText: String, actionClick: (View) -> Unit, buildModels: (EpoxyController.() -> Unit)): Dialog {
        if (currentDialog == null) {
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_model, null)
            currentDialog = showSizedDialog(activity, view, 0.8f, 0.7f, true)
            // The identity check only clears the slot when it still holds this dialog. If the slot
            // was emptied and refilled in the meantime, the newer dialog is kept.
            currentDialog?.setOnCancelListener { if (currentDialog === it) currentDialog = null }
            view.findViewById<TextView>(R.id.dialog_action_title).text = title
            view.findViewById<TextView>(R.id.dialog_action_content).text = content
            view.findViewById<Button>(R.id.dialog_action_button).run {
                text = actionText
                setDebounceClickListener {
                    DialogHelper.dismissAll()
                    actionClick.invoke(it)
                }
            }
            view.findViewById<EpoxyRecyclerView>(R.id.list).withModels(buildModels)
        }
        return currentDialog!!
    }

    /**
     * Every list variant lands here. It builds a non-cancelable bottom sheet with title, content,
     * an Epoxy list and one action. With the defaults, the action reads 取消 ("cancel") and only
     * closes the dialog. If the slot is taken, the held dialog is returned without being shown
     * again.
     */
    fun showEpoxyDialog(activity:FragmentActivity, title: String, content: String, actionText: String = "取消", actionClick: (View) -> Unit = EmptyClickAction, buildModels: (EpoxyController.() -> Unit)): Dialog {
        if (currentDialog == null) {
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_list, null)
            currentDialog = showBaseDialog(activity,view)
            view.findViewById<TextView>(R.id.dialog_view_title).text = title
            view.findViewById<TextView>(R.id.dialog_view_content).text = content
            val list = view.findViewById<EpoxyRecyclerView>(R.id.list)
            val cancelTv = view.findViewById<TextView>(R.id.dialog_view_cancel)
            list.withModels(buildModels)
            cancelTv.text = actionText
            cancelTv.setDebounceClickListener {
                // Emptying the slots first lets actionClick open another slot dialog straight
                // away.
                dismissAll()
                actionClick.invoke(it)
            }
        }
        return currentDialog!!
    }

    /**
     * One TextCenterView per string, with ids text_0, text_1 and so on by index, so duplicate
     * strings do not collide. A tap writes the string into tv, runs itemClick and then closes. An
     * empty list shows just the title, content and cancel action.
     */
    fun showListItemDialog(activity: FragmentActivity,tv: TextView,title: String, content: String,data:MutableList<String>, itemClick: (String) -> Unit = EmptyStringClickAction) {
        showEpoxyDialog(activity,title,content,buildModels = {
            data.forEachIndexed { index, model ->
                TextCenterView(model, itemClick = {
                    tv.text = model
                    itemClick.invoke(model)
                    dismissAll()
                }).id("text_${index}").addTo(this)
            }
        })
    }

    /**
     * Default for itemClick: only tv is updated.
     */
    private object EmptyStringClickAction : (String) -> Unit {
        override fun invoke(p1: String) {
        }
    }

    /**
     * Default action: the button then only dismisses.
     */
    private object EmptyClickAction : (View) -> Unit {
        override fun invoke(p1: View) {
        }
    }

    /**
     * Loading overlay built with showSizedDialog's defaults (full width, not cancelable). The
     * window is then stretched to MATCH_PARENT height with a lighter dim. Calling again while the
     * slot is held only shows it again.
     */
    @JvmStatic
    fun showLoadingDialog(activity:FragmentActivity): Dialog {
        Logger2.logd("loadingDialog  - 1")
        if (loadingDialog == null) {
            Logger2.logd("loadingDialog  - 2")
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null)
            loadingDialog = showSizedDialog(activity, view)
            loadingDialog?.window?.apply {
                // Replaces the 0.3 dim that showSizedDialog applied.
                setDimAmount(0.1f)
                attributes.run {
                    val displayMetrics = activity.resources.displayMetrics
                    val screenWidth = displayMetrics.widthPixels
                    // times(1) leaves the full display width unchanged.
                    width = screenWidth.times(1)
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    setAttributes(this)
                }
            }
        }else{
            loadingDialog?.show()
        }
        // Runs on every call and replaces any earlier dismiss listener with one that only logs.
        loadingDialog?.setOnDismissListener {
            Logger2.logd("loadingDialog  dismissListener")
        }
        Logger2.logd("loadingDialog - 3 $loadingDialog " +
                "${loadingDialog?.isShowing}"
        )
        return loadingDialog!!
    }

    fun showNavigationDialog(activity:FragmentActivity,Longitude:String,latitude:String){
        showEpoxyDialog(activity,"请使用以下地图进行导航","提示:如未安装,请安装后使用", "关闭", buildModels = {
            val data = mutableListOf("高德地图","百度地图")
            data.forEachIndexed { index, data ->
                TextCenterView(data, itemClick = {
                    when(index){
                        0 ->{
                            try {
                                val gpsArray = MapNavigator.instance.bd09ToGcj02(latitude.toDouble(), Longitude.toDouble())
                                MapNavigator.instance.startNavigation(activity,gpsArray[1],gpsArray[0])
                            }catch (e:Exception){
                                ToastUtil.instance.showLong("高德地图未安装")
                                e.printStackTrace()
                            }
                        }
                        1 ->{
                            try {
                                val intent = Intent()
                                val uri = Uri.parse("baidumap://map/navi?location="+latitude+","+Longitude+"&src=com.example.app")
                                intent.setData(uri);
                                // If nothing resolves the intent, startActivity throws
                                // ActivityNotFoundException, which the catch turns into a toast.
                                activity.startActivity(intent);
                            }catch (e:Exception){
                                ToastUtil.instance.showLong("百度地图未安装")
                                e.printStackTrace()
                            }

                        }
                    }
                    DialogHelper.dismissAll()
                }).id("text_${index}").addTo(this)
            }
        })
    }

    /**
     * Same chooser as showNavigationDialog, but the roles of the conversions are swapped. Entry 0
     * passes latitude and Longitude unconverted. Entry 1 runs gcj02ToBd09 with Longitude first and
     * writes gpsArray[1] and gpsArray[0] into the URI.
     */
    fun showMapChooserDialog(activity: FragmentActivity, Longitude:String, latitude:String){
        showEpoxyDialog(activity,"请使用以下地图进行导航","提示:如未安装,请安装后使用", "关闭", buildModels = {
            listOf("高德地图","百度地图").forEachIndexed { index, data ->
                TextCenterView(data, itemClick = {
                    when(index){
                        0 ->{
                            try {
                                MapNavigator.instance.startNavigation(activity,latitude.toDouble(), Longitude.toDouble())
                            }catch (e:Exception){
                                ToastUtil.instance.showLong("高德地图未安装")
                                e.printStackTrace()
                            }
                        }
                        1 ->{
                            try {
                                // A failure in parsing or in the conversion falls into the same
                                // catch and shows the same toast.
                                val gpsArray = MapNavigator.instance.gcj02ToBd09(Longitude.toDouble(), latitude.toDouble())
                                val intent = Intent()
                                val uri = Uri.parse("baidumap://map/navi?location="+gpsArray[1]+","+gpsArray[0]+"&src=com.example.app")
                                intent.setData(uri)
                                activity.startActivity(intent)
                            }catch (e:Exception){
                                ToastUtil.instance.showLong("百度地图未安装")
                                e.printStackTrace()
                            }

                        }
                    }
                    DialogHelper.dismissAll()
                }).id("text_${index}").addTo(this)
            }
        })
    }

    /**
     * Confirm dialog at 80% width and 25% height, not held in a slot, so dismissAll does not reach
     * it. The content is rendered as HTML. Cancel only dismisses, and confirm runs positiveFunc
     * before dismissing. On a 1080x2400 display it is 864x600.
     */
    fun showConfirmDialog(activity: FragmentActivity,title: String, content : String, positiveFunc: () -> Unit): Dialog{
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm, null)
        val widthPercentage = 0.8f
        val heightPercentage = 0.25f
        val dialog = showCenteredDialog(activity, view, widthPercentage, heightPercentage)
        view.findViewById<TextView>(R.id.dialog_view_title).text = title
        val tvContent = view.findViewById<TextView>(R.id.dialog_view_content)
        HtmlBinding.renderHtml(tvContent,content)
        view.findViewById<TextView>(R.id.dialog_view_cancel).setDebounceClickListener {
            dialog.dismiss()
        }
        val tvConfirm = view.findViewById<TextView>(R.id.dialog_view_positive)
        tvConfirm.setDebounceClickListener {
            positiveFunc.invoke()
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * Single-button dialog at 80% width with wrap-content height, not cancelable and not in a
     * slot. The button is the only control here that closes it, and it runs positiveFunc first.
     */
    fun showSingleButtonDialog(activity: FragmentActivity,title: String,content:String,positiveFunc: () -> Unit): Dialog{
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm_content, null)
        val dialog = showSizedDialog(activity, view, 0.8f, 0.7f)
        view.findViewById<TextView>(R.id.dialog_view_title).text = title
        val tvContent = view.findViewById<TextView>(R.id.dialog_view_content)
        HtmlBinding.renderHtml(tvContent,content)
        view.findViewById<TextView>(R.id.dialog_view_positive).setDebounceClickListener {
            positiveFunc.invoke()
            dialog.dismiss()
        }
        return dialog
    }

    /**
     * Cancel for the date picker. It empties both slots, including any loading overlay.
     */
    private object CancelDialog : (View) -> Unit {
        override fun invoke(p1: View) {
            dismissAll()
        }
    }

    /** The last day (28..31) of the picker's 1-based month, where a month range ends. */
    fun lastDayOfMonth(year: Int, month: Int): Int =
        Calendar.getInstance().apply { set(year, month - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)

    /**
     * Bottom-sheet picker for year (1900 to 2050) and month (1 to 12), opening on the current year
     * and month. Unlike showInputDialog, confirm runs before dismissAll, so the slot still holds
     * the picker during the callback, and slot builders called from it return the picker.
     */
    fun showDatePickerDialog(activity: FragmentActivity,confirm : (Int,Int) -> Unit): Dialog {
        if (currentDialog == null) {
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_date_picker, null)
            currentDialog = showBaseDialog(activity, view)
            val cancelTv = view.findViewById<TextView>(R.id.dialog_view_cancel)
            val confirmTv = view.findViewById<TextView>(R.id.dialog_view_positive)
            val numberPickerYear = view.findViewById<NumberPicker>(R.id.number_picker_year)
            val numberPickerMonth = view.findViewById<NumberPicker>(R.id.number_picker_month)
            // Calendar months start at zero, so the 1..12 picker opens on MONTH + 1, in the
            // current year.
            val calendar = Calendar.getInstance()
            setupNumberPicker(numberPickerYear,1900,2050,calendar[Calendar.YEAR])
            setupNumberPicker(numberPickerMonth,1,12,calendar[Calendar.MONTH] + 1)
            cancelTv.setDebounceClickListener(action = CancelDialog)
            confirmTv.setDebounceClickListener {
                val selectedMonth = numberPickerMonth.value
                val selectedYear = numberPickerYear.value
                // The month is 1-based: picking 2 passes 2, not Calendar's 1.
                confirm.invoke(selectedYear,selectedMonth)
                dismissAll()
            }
        }
        return currentDialog!!
    }
    /**
     * FOCUS_BLOCK_DESCENDANTS keeps the picker's inner text field from taking focus, so values
     * change by scrolling rather than typing.
     */
    fun setupNumberPicker(numberPicker: NumberPicker, minValue: Int, maxValue: Int, defValue: Int){
        numberPicker.apply {
            this.maxValue = maxValue
            this.minValue = minValue
            value = defValue
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
    }

    /**
     * Default for setContentTv: the content view keeps the text and visibility showInputDialog
     * gave it.
     */
    private object TextTvEmptyAction : (TextView) -> Unit {
        override fun invoke(p1: TextView) {
        }
    }

}
