/*
 * Same shape as EmptyMainView but inflates layout_empty. bindBinding puts resId into emptyImg and
 * info into emptyTitle, and the resId/info pair alone decides equality and the hash.
 */
package app.help;

import androidx.annotation.NonNull;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutEmptyBinding;

import app.binding.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyView extends BindingViewHolder<LayoutEmptyBinding> {

    public final int resId;

    @NonNull
    public final String info;

    public EmptyView(int resId,@NonNull String info) {
        super(R.layout.layout_empty);
        Intrinsics.checkNotNullParameter(info, "info");
        this.resId = resId;
        this.info = info;
    }

    @Override
    public void bindBinding(@NonNull LayoutEmptyBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // resId is handed to setImageResource on every bind, so it is expected to be a drawable
        // resource id.
        binding.emptyImg.setImageResource(resId);
        binding.emptyTitle.setText(info);
    }

    @NonNull
    public String toString() {
        return "EmptyView(resId=" + resId + ", info=" + info + ")";
    }

    public int hashCode() {
        // Consistent with equals: equal resId and info always give the same value.
        return resId * 31 + info.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyView)) {
            return false;
        }
        EmptyView that = (EmptyView) other;
        if (this.resId != that.resId) {
            return false;
        }
        // Intrinsics.areEqual is a null-tolerant equals, although info is non-null once the
        // constructor check has passed.
        if (!Intrinsics.areEqual(this.info, that.info)) {
            return false;
        }
        return true;
    }
}
