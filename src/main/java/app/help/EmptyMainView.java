/*
 * Holder for the main empty-state layout, which shows a drawable resource and a message. equals,
 * hashCode and toString all work over the resId and info pair, so two instances with the same pair
 * compare equal and hash alike.
 */
package app.help;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutMainEmptyBinding;

import org.jetbrains.annotations.NotNull;

import app.binding.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyMainView extends BindingViewHolder<LayoutMainEmptyBinding> {
    public final int resId;

    @NotNull
    public final String info;

    public EmptyMainView(int resId,@NotNull String info) {
        super(R.layout.layout_main_empty);
        // A null info throws here, before either field is assigned.
        Intrinsics.checkNotNullParameter(info, "info");
        this.resId = resId;
        this.info = info;
    }

    @Override
    public void bindBinding(@NotNull LayoutMainEmptyBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        binding.emptyImg.setImageResource(resId);
        binding.emptyTitle.setText(info);
    }

    @NotNull
    public String toString() {
        return "EmptyMainView(resId=" + resId + ", info=" + info + ")";
    }

    public int hashCode() {
        // Example: resId 5 with info hashing to 100 gives 5*31+100 = 255. Int overflow wraps
        // silently, and equal objects always give equal hashes.
        return resId * 31 + info.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyMainView)) {
            return false;
        }
        EmptyMainView that = (EmptyMainView) other;
        if (this.resId != that.resId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, that.info)) {
            return false;
        }
        return true;
    }
}
