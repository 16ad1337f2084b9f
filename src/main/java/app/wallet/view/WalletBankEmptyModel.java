/*
 * Epoxy model for a BankEmptyView that is built in code rather than inflated from a layout, sized
 * to the parent's width and spanning every grid column. A controller adds it through addTo, which
 * also turns on Epoxy's debug validation. Epoxy then checks before and after each bind that the
 * model hasn't changed since it was added, so fields and listeners must be set before addTo. Four
 * optional listener fields receive bind, unbind and visibility callbacks, and equals and hashCode
 * look only at whether each listener is set.
 */
package app.wallet.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class WalletBankEmptyModel
        extends EpoxyModel<BankEmptyView>
        implements GeneratedModel<BankEmptyView>,
        BankTipModelBuilder {

    public OnModelBoundListener<WalletBankEmptyModel, BankEmptyView> boundListener;
    /**
     * Despite its name, this holds the unbind callback, which runs after the view is unbound.
     */
    public OnModelUnboundListener<WalletBankEmptyModel, BankEmptyView> visibilityListener;
    /**
     * Despite its name, this receives the visibility-changed callback, before the superclass
     * handles it.
     */
    public OnModelVisibilityChangedListener<WalletBankEmptyModel, BankEmptyView> sizeChangedListener;
    public OnModelVisibilityStateChangedListener<WalletBankEmptyModel, BankEmptyView> visibilityStateListener;

    @Override
    public void bind(BankEmptyView object) {
        super.bind(object);
    }

    @Override
    public void bind(BankEmptyView object, EpoxyModel<?> previousModel) {
        // A previous model of another type gives nothing to diff against, so the view is bound in
        // full; both paths end in the same superclass bind.
        if (!(previousModel instanceof WalletBankEmptyModel)) {
            bind(object);
            return;
        }
        WalletBankEmptyModel that = (WalletBankEmptyModel) previousModel;

        super.bind(object);
    }

    @Override
    public BankEmptyView buildView(ViewGroup parent) {
        BankEmptyView view = new BankEmptyView(parent.getContext());
        // Width fills the parent and height wraps content; these params are set here because no
        // layout resource supplies them.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePostBind(BankEmptyView object, int position) {
        OnModelBoundListener<WalletBankEmptyModel, BankEmptyView> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        // The listener runs before this check, so a listener that changes state counted in
        // hashCode makes the check fail against the hash recorded at addTo.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, BankEmptyView object, int position) {
        // Catches changes made after addTo but before binding, using the same hash comparison as
        // the post-bind check.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    @Override
    public WalletBankEmptyModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public WalletBankEmptyModel setTip(@Nullable CharSequence tip) {
        // The tip text goes to the CharSequence overload of id, so it sets the model id; no field
        // keeps the tip itself.
        super.id(tip);
        return this;
    }


    @Override
    public void onVisibilityChanged(float l, float t, int oldl, int oldt, BankEmptyView object) {
        OnModelVisibilityChangedListener<WalletBankEmptyModel, BankEmptyView> sizeChangedListener = this.sizeChangedListener;
        if (sizeChangedListener != null) {
            sizeChangedListener.onVisibilityChanged(this, object, l, t, oldl, oldt);
        }
        super.onVisibilityChanged(l, t, oldl, oldt, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BankEmptyView object) {
        OnModelVisibilityStateChangedListener<WalletBankEmptyModel, BankEmptyView> visibilityStateListener = this.visibilityStateListener;
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(BankEmptyView object) {
        // The superclass unbind runs first and the listener after it, the reverse of the bound
        // listener, which runs after binding.
        super.unbind(object);
        OnModelUnboundListener<WalletBankEmptyModel, BankEmptyView> visibilityListener = this.visibilityListener;
        if (visibilityListener != null) {
            visibilityListener.onModelUnbound(this, object);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WalletBankEmptyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        WalletBankEmptyModel that = (WalletBankEmptyModel) o;
        // Only presence is compared, so two models with different non-null listeners are equal,
        // and replacing one listener with another is not seen as a change.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((sizeChangedListener == null) != (that.sizeChangedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not; with a super hash h and only boundListener
        // set, the result is (31*h + 1) * 29791, since the three later steps each multiply by 31.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (sizeChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Lets Epoxy record this model's state at add time, which the pre-bind and post-bind
        // checks compare against.
        addWithDebugValidation(controller);
    }

    @LayoutRes
    @Override
    public int getDefaultLayout() {
        // Any caller asking for a layout gets this exception; views come only from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full count makes the model fill a whole row in a grid.
        return totalSpanCount;
    }

    @Override
    public String toString() {
        return "WalletBankEmptyViewModel_{" +
                "}"
                + super.toString();
    }

    @Override
    public int getViewType() {
        // Fixed at 0 because no layout resource exists to derive a view type from.
        return 0;
    }
}
