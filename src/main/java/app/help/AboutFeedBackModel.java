/*
 * Binds the about layout by attaching the shared AboutFeedBackClick listener to its aboutFeedBack
 * text view, so tapping that view opens the "nav_feed_back" route.
 */
package app.help;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutAboutBinding;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class AboutFeedBackModel extends BindingViewHolder<LayoutAboutBinding> {

    public AboutFeedBackModel(){
        super(R.layout.layout_about);
    }

    @Override
    public void bindBinding(@NonNull LayoutAboutBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        TextView textView = binding.aboutFeedBack;
        Intrinsics.checkNotNullExpressionValue(textView, "aboutFeedBack");
        // Reusing AboutFeedBackClick.INSTANCE means repeated binds allocate no new listener.
        ViewExtKt.setDebounceClickListener(textView, AboutFeedBackClick.INSTANCE);
    }
}
