/*
 * Binds the feedback layout so that a click on the confirm view reads the feedback EditText and
 * trims it. If nothing remains it shows a toast; otherwise it passes the trimmed text to the
 * callback supplied at construction. The callback is fixed for the holder's life, and bindBinding
 * only wires the click.
 */
package app.help;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutFeedBackBinding;

import org.jetbrains.annotations.NotNull;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;
import app.input.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class FeedBackBindingModel extends BindingViewHolder<LayoutFeedBackBinding> {

    @NotNull
    public final Function1<String, Unit> confirmCallback;

    public FeedBackBindingModel(@NotNull Function1<? super String, Unit> confirm) {
        super(R.layout.layout_feed_back);
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        // The cast narrows Function1<? super String, Unit> to Function1<String, Unit>. It is
        // unchecked, but the function is invoked with a String below.
        this.confirmCallback = (Function1<String, Unit>) confirm;
    }

    @Override
    public void bindBinding(@NotNull LayoutFeedBackBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        TextView textView = binding.feedBackConfirm;
        Intrinsics.checkNotNullExpressionValue(textView, "feedBackConfirm");
        // The local class captures binding, so the EditText is read at click time, not at bind
        // time.
        class ConfirmClick extends Lambda<Unit> implements Function1<View, Unit> {

            ConfirmClick() {
                super(1);
            }

            @Override
            public Unit invoke(View it) {
                onClick(it);
                return Unit.INSTANCE;
            }

            public final void onClick(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Editable text = binding.feedBackEd.getText();
                Intrinsics.checkNotNullExpressionValue(text, "feedBackEd.text");
                // Trimming comes first, so input of only spaces such as "   " becomes "" and is
                // rejected, while "  hi " is sent as "hi".
                String content = StringsKt.trim(text).toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.instance.showLong("内容不能为空！");
                    return;
                }
                getConfirmCallback().invoke(content);
            }
        }

        ViewExtKt.setDebounceClickListener(textView, new ConfirmClick());
    }

    @NotNull
    public final Function1<String, Unit> getConfirmCallback() {
        return this.confirmCallback;
    }
}
