/*
 * Shows toasts built from an inflated layout with a message and a left icon, using the application
 * context from AppContext. Every public entry point ends in one of two paths: showShort reaches
 * showToast with the normal icon, while showLong and the static show, showLongToast and
 * showToast(String) reach showToastStyled with the styled icon. Both $default helpers replace the
 * duration with 0, Toast.LENGTH_SHORT, whenever bit 4 is set, which every caller here does.
 */
package app.input;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cylalix.merged.R;

import app.common.CommonKt;
import app.core.AppContext;
import kotlin.jvm.internal.Intrinsics;

public final class ToastUtil {
    /**
     * One shared object; INSTANCE and Companion point to it too, and it keeps no state.
     */
    public static final ToastUtil instance = new ToastUtil();

    public static final ToastUtil INSTANCE = instance;
    public static final ToastUtil Companion = instance;

    // Callers reach these both through the instance and as statics (ToastUtil.showLong(msg)):
    // the instance forms take a CharSequence, the static forms a String.
    public final void showShort(CharSequence msg) {
        // A null message stays null and shows as empty text in the TextView.
        showToastDefault$default(this, AppContext.get(), msg == null ? null : msg.toString(), 0, 4, null);
    }

    public static void showShort(String msg) {
        instance.showShort((CharSequence) msg);
    }

    public static void showLong(String msg) {
        instance.showLong((CharSequence) msg);
    }

    public static void show(String msg) {
        instance.showLong((CharSequence) msg);
    }

    public static void showLongToast(String msg) {
        instance.showLong((CharSequence) msg);
    }

    public static void showToast(String msg) {
        instance.showLong((CharSequence) msg);
    }

    public final void showToast(Context context, String contentText) {
        // Passes 0 as the duration, matching the default-mask path.
        showToast(context, contentText, 0);
    }

    public final void showLong(CharSequence msg) {
        showToastStyledDefault$default(this, AppContext.get(), msg == null ? null : msg.toString(), 0, 4, null);
    }

    /**
     * Bit 4 of defaultMask marks showTime as not given; for example mask 4 with showTime 1 still
     * shows with 0.
     */
    public static void showToastDefault$default(ToastUtil toastUtil, Context context, String contentText, int showTime, int defaultMask, Object obj) {
        if ((defaultMask & 4) != 0) {
            showTime = 0;
        }

        toastUtil.showToast(context, contentText, showTime);
    }

    public final void showToast(Context context, String contentText, int showTime) {
        Intrinsics.checkNotNullParameter(context, "context");

        (new CustomToast(createToastView(context, contentText, R.mipmap.toast_normal), showTime)).show2();
    }

    public static void showToastStyledDefault$default(ToastUtil toastUtil, Context context, String contentText, int showTime, int defaultMask, Object obj) {
        if ((defaultMask & 4) != 0) {
            showTime = 0;
        }

        toastUtil.showToastStyled(context, contentText, showTime);
    }

    public final void showToastStyled(Context context, String contentText, int showTime) {
        Intrinsics.checkNotNullParameter(context, "context");

        (new CustomToast(createToastView(context, contentText, R.mipmap.toast_styled), showTime)).show2();
    }

    /**
     * Inflating with a null parent leaves the root's layout params unset; the toast attaches the
     * view itself through setView, and the icon becomes the message's left drawable.
     */
    public final View createToastView(Context context, String text, int leftIcon) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        TextView tv = (TextView) toastView.findViewById(R.id.message);
        tv.setText(text);
        Intrinsics.checkNotNullExpressionValue(tv, "tv");
        CommonKt.setDrawableLeft(tv, leftIcon);
        Intrinsics.checkNotNullExpressionValue(toastView, "toastView");
        return toastView;
    }
}
