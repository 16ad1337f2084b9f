package app.help;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fluent setters for FeedBackEpoxyModel; every setter returns the builder, so calls can be
 * chained.
 */
public interface FeedBackModelBuilder {
    FeedBackModelBuilder setFragment(Fragment fragment);

    /**
     * The title may be null.
     */
    FeedBackModelBuilder setTitle(@Nullable CharSequence title);

    FeedBackModelBuilder setTextCallback(Function1<? super TextView, Unit> textCallback);

    FeedBackModelBuilder setClickListener(OnModelBoundListener<FeedBackEpoxyModel, SmsCodeView> clickListener);

    /**
     * The callback receives a String; the builder only stores it for later binding.
     */
    FeedBackModelBuilder setConfirmCallback(Function1<? super String, Unit> confirmCallback);
}
