@file:JvmName("DialogsKt")

package app.common

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.db.BankCard
import com.tortania.pay.db.PayTypeN
import com.tortania.pay.db.Wallet

// The shared dialogs as top-level functions (DialogHelper, ConfirmDialogsKt, PayDialogsKt), the
// way the Kotlin screens import them from app.common.

fun showConfirmDialog(activity: FragmentActivity, title: String, content: String, confirm: (View) -> Unit): Dialog =
    ConfirmDialogsKt.showConfirmDialog(activity, title, content, confirm)

fun showSingletonDialog(activity: FragmentActivity, content: String): Dialog =
    ConfirmDialogsKt.showSingletonDialog(activity, content)

fun showBankCardDialog(activity: FragmentActivity, payType: PayTypeN?, cards: List<BankCard>?, wallet: Wallet?, confirm: (View, BankCard?) -> Unit): Dialog =
    PayDialogsKt.showBankCardDialog(activity, payType, cards, wallet, confirm)

fun showQrCodeDialog(activity: FragmentActivity, genCode: (String, ImageView) -> Unit, scan: (String, View) -> Unit): Dialog =
    PayDialogsKt.showQrCodeDialog(activity, genCode, scan)

fun showInputDialog(
    activity: FragmentActivity, title: String, content: String,
    etVisibility: Int = View.VISIBLE, cancelVisible: Int = View.VISIBLE,
    cancelStr: String = "取消", positiveStr: String = "确定",
    setEt: (EditText) -> Unit = {}, setContentTv: (TextView) -> Unit = {},
    cancel: (View) -> Unit = { DialogHelper.dismissAll() },
    positiveFunc: (View, String) -> Unit
): Dialog = DialogHelper.showInputDialog(activity, title, content, etVisibility, cancelVisible, cancelStr, positiveStr, setEt, setContentTv, cancel, positiveFunc)

@JvmName("showInputDialogOn")
fun FragmentActivity.showInputDialog(
    title: String, content: String,
    etVisibility: Int = View.VISIBLE, cancelVisible: Int = View.VISIBLE,
    cancelStr: String = "取消", positiveStr: String = "确定",
    setEt: (EditText) -> Unit = {}, setContentTv: (TextView) -> Unit = {},
    cancel: (View) -> Unit = { DialogHelper.dismissAll() },
    positiveFunc: (View, String) -> Unit
): Dialog = DialogHelper.showInputDialog(this, title, content, etVisibility, cancelVisible, cancelStr, positiveStr, setEt, setContentTv, cancel, positiveFunc)

/** The input dialog used as a plain message dialog (etVisibility GONE hides the field). */
fun showDialog(
    activity: FragmentActivity, title: String, content: String,
    etVisibility: Int = View.VISIBLE,
    cancelCall: (View, String) -> Unit = { _, _ -> },
    positiveFunc: (View, String) -> Unit
): Dialog = DialogHelper.showInputDialog(activity, title, content, etVisibility, cancel = { cancelCall(it, "") }, positiveFunc = positiveFunc)

fun showListDialog(activity: FragmentActivity, title: String, content: String, actionText: String = "取消", actionClick: (View) -> Unit = {}, buildModels: EpoxyController.() -> Unit): Dialog =
    DialogHelper.showListDialog(activity, title, content, actionText, actionClick, buildModels)

fun showListItemDialog(activity: FragmentActivity, tv: TextView, title: String, content: String, data: MutableList<String>, itemClick: (String) -> Unit = {}) =
    DialogHelper.showListItemDialog(activity, tv, title, content, data, itemClick)

fun showLoadingDialog(activity: FragmentActivity): Dialog = DialogHelper.showLoadingDialog(activity)

fun showDatePickerDialog(activity: FragmentActivity, confirm: (Int, Int) -> Unit): Dialog =
    DialogHelper.showDatePickerDialog(activity, confirm)

@JvmName("showImageDialogOn")
fun FragmentActivity.showImageDialog(type: Int, next: () -> Unit): Dialog = DialogHelper.showImageDialog(this, type, next)

fun showImageDialog(activity: FragmentActivity, type: Int, next: () -> Unit): Dialog = DialogHelper.showImageDialog(activity, type, next)

fun showNavigationDialog(activity: FragmentActivity, longitude: String, latitude: String) =
    DialogHelper.showNavigationDialog(activity, longitude, latitude)

@JvmName("showNavigationDialogOn")
fun FragmentActivity.showNavigationDialog(longitude: String, latitude: String) =
    DialogHelper.showNavigationDialog(this, longitude, latitude)

fun dismissAll() = DialogHelper.dismissAll()
