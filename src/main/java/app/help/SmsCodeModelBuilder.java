package app.help;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fluent setters for SmsCodeEpoxyModel; every setter returns the builder, so calls can be
 * chained.
 */
public interface SmsCodeModelBuilder {
    SmsCodeModelBuilder setFragment(Fragment fragment);

    /**
     * The title may be null.
     */
    SmsCodeModelBuilder setTitle(@Nullable CharSequence title);

    SmsCodeModelBuilder setTextCallback(Function1<? super TextView, Unit> textCallback);

    SmsCodeModelBuilder setClickListener(OnModelBoundListener<SmsCodeEpoxyModel, SmsCodeView> clickListener);

    /**
     * The callback receives a String; the builder only stores it for later binding.
     */
    SmsCodeModelBuilder setConfirmCallback(Function1<? super String, Unit> confirmCallback);
}
