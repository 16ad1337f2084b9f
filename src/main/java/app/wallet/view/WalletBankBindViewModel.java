/*
 * Epoxy model that puts a BankSignView, built in code, into a list and passes it two callbacks:
 * one taking three strings and one taking a TextView. The builder methods store a callback after
 * onMutation, bind copies the callbacks onto the view, and unbind clears them. Equality and
 * hashing look only at whether each callback and listener is set, not at which one, so replacing
 * one non-null callback with another counts as no change. The bound, unbound and visibility
 * listeners are called only when set.
 */
package app.wallet.view;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class WalletBankBindViewModel extends EpoxyModel<BankSignView> implements GeneratedModel<BankSignView>, WalletBankModelBuilder {
    /**
     * Callback taking three strings. It is null until onConfirm sets it, is passed to the view's
     * setConfirmAction on bind, and is cleared from the view on unbind.
     */
    public Function3<? super String, ? super String, ? super String, Unit> confirmAction = null;
    /**
     * Optional listeners. Each hook checks its listener for null before calling it.
     */
    public OnModelBoundListener<WalletBankBindViewModel, BankSignView> boundListener;
    public OnModelUnboundListener<WalletBankBindViewModel, BankSignView> unboundListener;
    public OnModelVisibilityChangedListener<WalletBankBindViewModel, BankSignView> visibilityChangedListener;
    public OnModelVisibilityStateChangedListener<WalletBankBindViewModel, BankSignView> visibilityStateListener;
    /**
     * Callback taking a TextView. It is passed to the view's setTextAction on bind and cleared
     * from the view on unbind.
     */
    public Function1<? super TextView, Unit> textAction = null;

    /**
     * Always throws, because the view comes from buildView and no layout resource exists.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // Every instance reports the same view type, 0.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full count makes the item fill a whole row in a grid, for example 4 of 4
        // columns.
        return totalSpanCount;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation records the model's state at add time. The
        // validateStateHasNotChangedSinceAdded calls during binding compare against that record.
        addWithDebugValidation(controller);
    }

    @Override
    public WalletBankBindViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        // Prints only the class name plus the superclass text; the callbacks are not included.
        return "WalletBankBindViewModel_{}" + super.toString();
    }

    @Override
    public void bind(BankSignView dataBindingHolder) {
        super.bind(dataBindingHolder);
        // Both callbacks are passed with no null check, so a model without them gives null to the
        // view.
        dataBindingHolder.setConfirmAction(this.confirmAction);
        dataBindingHolder.setTextAction(this.textAction);
    }

    @Override
    public void bind(BankSignView dataBindingHolder, EpoxyModel previouslyBoundModel) {
        // A previous model of another type offers nothing to compare against, so a full bind runs.
        if (!(previouslyBoundModel instanceof WalletBankBindViewModel)) {
            bind(dataBindingHolder);
            return;
        }
        WalletBankBindViewModel that = (WalletBankBindViewModel) previouslyBoundModel;
        // super.bind is called instead of this.bind so the callbacks are not copied
        // unconditionally; the checks below decide when to copy them.
        super.bind(dataBindingHolder);
        // Callbacks are only rebound when one side is set and the other is not
        Function3<? super String, ? super String, ? super String, Unit> function3 = this.confirmAction;
        // For example, if the previous model had no confirm callback and this one has one, the new
        // callback is passed to the view.
        if ((function3 == null) != (that.confirmAction == null)) {
            dataBindingHolder.setConfirmAction(function3);
        }
        Function1<? super TextView, Unit> function1 = this.textAction;
        if ((function1 == null) != (that.textAction == null)) {
            dataBindingHolder.setTextAction(function1);
        }
    }

    @Override
    public void handlePostBind(BankSignView object, int position) {
        OnModelBoundListener<WalletBankBindViewModel, BankSignView> listener = this.boundListener;
        if (listener != null) {
            // The listener runs after the view is bound. The state check then confirms that
            // neither the bind nor the listener changed the model.
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, BankSignView dataBindingHolder, int position) {
        // Runs before the view is bound, using the state recorded when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, BankSignView dataBindingHolder) {
        OnModelVisibilityChangedListener<WalletBankBindViewModel, BankSignView> listener = this.visibilityChangedListener;
        if (listener != null) {
            // The listener runs before the superclass call. It receives the model, the view, then
            // the height and width percentages and the visible top and bottom.
            listener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, dataBindingHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BankSignView dataBindingHolder) {
        OnModelVisibilityStateChangedListener<WalletBankBindViewModel, BankSignView> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    @Override
    public void unbind(BankSignView object) {
        // The unbound listener runs after super.unbind but before the callbacks are cleared from
        // the view.
        super.unbind(object);
        OnModelUnboundListener<WalletBankBindViewModel, BankSignView> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        object.setTextAction(null);
        // Passing null to both setters detaches this model's callbacks before the view is reused.
        object.setConfirmAction(null);
    }

    @Override
    public BankSignView buildView(ViewGroup parent) {
        BankSignView view = new BankSignView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the view takes the full width, and its
        // height follows its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public WalletBankBindViewModel setTip(@Nullable CharSequence tip) {
        // The tip is used only as the model id, so two models with equal tips get the same id. The
        // tip itself is not passed to the view.
        super.id(tip);
        return this;
    }

    /**
     * Replaces the stored text callback, and null clears it. onMutation runs before the field changes.
     */
    @Override
    public WalletBankBindViewModel onTextView(Function1<? super TextView, Unit> textAction) {
        onMutation();
        this.textAction = textAction;
        return this;
    }

    /**
     * Replaces the stored confirm callback, and null clears it. onMutation runs before the field changes.
     */
    @Override
    public WalletBankBindViewModel onConfirm(Function3<? super String, ? super String, ? super String, Unit> confirmAction) {
        onMutation();
        this.confirmAction = confirmAction;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WalletBankBindViewModel)) {
            return false;
        }
        // The base equality must hold first. After that, each listener and callback is compared
        // only on whether it is null.
        if (!super.equals(o)) {
            return false;
        }
        WalletBankBindViewModel that = (WalletBankBindViewModel) o;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((this.textAction == null) != (that.textAction == null)) {
            return false;
        }
        // For example, two models whose confirm callbacks are different non-null lambdas compare
        // equal.
        return (this.confirmAction == null) == (that.confirmAction == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each of the six fields adds 1 if set and 0 if not, folded in with a
        // multiply-by-31 step, so equal models hash equally. For example, a base hash of 0 with
        // only confirmAction set gives 1.
        int result2 = super.hashCode();
        boolean hasConfirm = false;
        int result3 = (result2 * 31) + (this.boundListener != null ? 1 : 0);
        int result4 = (result3 * 31) + (this.unboundListener != null ? 1 : 0);
        int result5 = (result4 * 31) + (this.visibilityStateListener != null ? 1 : 0);
        int result6 = (result5 * 31) + (this.visibilityChangedListener != null ? 1 : 0);
        int result7 = (result6 * 31) + (this.textAction != null ? 1 : 0);
        if (this.confirmAction != null) {
            hasConfirm = true;
        }
        return (result7 * 31) + (hasConfirm ? 1 : 0);
    }
}
