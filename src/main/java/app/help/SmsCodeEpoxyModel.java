/*
 * Epoxy model that creates an SmsCodeView in code and hands it three values: confirmCallback
 * becomes the view's onCodeChanged, textCallback its onSendViewReady and fragment its
 * hostFragment. bind copies all three, the diffing bind reassigns only those whose nullness
 * changed, and unbind clears them after the unbound listener has run. Setters call onMutation, and
 * handlePreBind and handlePostBind check that the model was not changed after being added to a
 * controller, so setters belong before addTo. equals and hashCode look only at whether each
 * listener and value is null, plus what EpoxyModel itself compares.
 */
package app.help;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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

public class SmsCodeEpoxyModel extends EpoxyModel<SmsCodeView> implements GeneratedModel<SmsCodeView>, SmsCodeModelBuilder {

    /**
     * A bound listener, invoked from handlePostBind with this model, the view and the position.
     */
    public OnModelBoundListener<SmsCodeEpoxyModel, SmsCodeView> clickListener;
    /**
     * Called from unbind, after super.unbind and before the view's fields are cleared.
     */
    public OnModelUnboundListener<SmsCodeEpoxyModel, SmsCodeView> unbindListener;
    public OnModelVisibilityStateChangedListener<SmsCodeEpoxyModel, SmsCodeView> visibilityListener;
    /**
     * Called from onVisibilityChanged with the values that method receives, ahead of the
     * superclass handler.
     */
    public OnModelVisibilityChangedListener<SmsCodeEpoxyModel, SmsCodeView> touchListener;
    @Nullable
    public Function1<? super String, Unit> confirmCallback = null;
    @Nullable
    public Function1<? super TextView, Unit> textCallback = null;
    @Nullable
    public Fragment fragment = null;

    @Override
    public void bind(@NonNull SmsCodeView holder) {
        super.bind(holder);
        holder.onCodeChanged = this.confirmCallback;
        holder.onSendViewReady = this.textCallback;
        holder.hostFragment = this.fragment;
    }

    @Override
    public void bind(@NonNull SmsCodeView holder, @NonNull EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so all three fields
        // are copied.
        if (!(previousModel instanceof SmsCodeEpoxyModel)) {
            this.bind(holder);
        }else {
            SmsCodeEpoxyModel that = (SmsCodeEpoxyModel) previousModel;
            // Calls super.bind instead of this.bind so fields are not all overwritten; only fields
            // whose nullness differs from the previous model are reassigned.
            super.bind(holder);
            // Only nullness is compared here, so replacing one non-null callback with another
            // leaves the view holding the earlier one. A switch from null to non-null, or back, is
            // copied.
            if ((this.confirmCallback == null) != (that.confirmCallback == null)) {
                holder.onCodeChanged = this.confirmCallback;
            }
            if ((this.textCallback == null) != (that.textCallback == null)) {
                holder.onSendViewReady = this.textCallback;
            }
            // frgChange and thatFrgChange are null flags, not change flags; the fragment is copied
            // only when exactly one of them is true.
            boolean frgChange = this.fragment == null;
            boolean thatFrgChange = that.fragment == null;
            if (frgChange != thatFrgChange) {
                holder.hostFragment = this.fragment;
            }
        }
    }

    @Override
    @NonNull
    public SmsCodeView buildView(@NonNull ViewGroup parent) {
        SmsCodeView view = new SmsCodeView(parent.getContext());
        // -1 is MATCH_PARENT, so the view fills its parent in both width and height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        return view;
    }

    @Override
    @NonNull
    public SmsCodeEpoxyModel setFragment(@Nullable Fragment r) {
        // Each setter calls onMutation before storing its value.
        this.onMutation();
        this.fragment = r;
        return this;
    }

    @Override
    public void handlePostBind(SmsCodeView object, int position) {
        OnModelBoundListener<SmsCodeEpoxyModel, SmsCodeView> listener = this.clickListener;
        if (listener != null) {
            // The click listener runs before validateStateHasNotChangedSinceAdded and receives this model, the view and the
            // position.
            listener.onModelBound(this, object, position);
        }
        // Because this check comes last, a listener that changes the model during its callback is
        // reported with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, SmsCodeView object, int position) {
        // Runs before binding; a setter called after the model was added to a controller is
        // reported here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @NonNull
    public SmsCodeEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SmsCodeEpoxyModel setTitle(@Nullable CharSequence title) {
        // setTitle stores no title; the text goes to super.id, so it only sets the model's id.
        super.id(title);
        return this;
    }

    @Override
    @NonNull
    public SmsCodeEpoxyModel setConfirmCallback(Function1<? super String, Unit> confirmCallback) {
        // A new function reaches an already bound view only through a later bind call.
        this.onMutation();
        this.confirmCallback = confirmCallback;
        return this;
    }

    @Override
    @NonNull
    public SmsCodeEpoxyModel setClickListener(OnModelBoundListener<SmsCodeEpoxyModel, SmsCodeView> clickListener) {
        this.onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float x, float y, int action, int viewId, SmsCodeView target) {
        OnModelVisibilityChangedListener<SmsCodeEpoxyModel, SmsCodeView> listener = this.touchListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, target, x, y, action, viewId);
        }

        super.onVisibilityChanged(x, y, action, viewId, target);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SmsCodeView object) {
        // Same pattern as onVisibilityChanged: the stored listener, if any, runs before the
        // superclass handler.
        OnModelVisibilityStateChangedListener<SmsCodeEpoxyModel, SmsCodeView> listener = this.visibilityListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public int getViewType() {
        // Every instance reports view type 0.
        return 0;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Views are always created in buildView, so asking for a layout resource is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so in a grid each item takes a whole row, for example 3 of
        // 3 columns.
        return totalSpanCount;
    }

    @Override
    @NonNull
    public SmsCodeEpoxyModel setTextCallback(Function1<? super TextView, Unit> textCallback) {
        this.onMutation();
        this.textCallback = textCallback;
        return this;
    }

    @Override
    public void unbind(SmsCodeView object) {
        // The superclass unbind runs first, then the unbound listener, which still sees the view
        // with its callbacks and fragment set.
        super.unbind(object);
        OnModelUnboundListener<SmsCodeEpoxyModel, SmsCodeView> listener = this.unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        // Clearing these stops a view kept for reuse from holding the fragment and callbacks of a
        // model it no longer shows.
        object.onCodeChanged = null;
        object.onSendViewReady = null;
        object.hostFragment = null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SmsCodeEpoxyModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            SmsCodeEpoxyModel that = (SmsCodeEpoxyModel)other;
            // Two models with different non-null callbacks or fragments compare equal, since only
            // presence is checked.
            if ((this.clickListener == null) != (that.clickListener == null)) {
                return false;
            } else if ((this.unbindListener == null) != (that.unbindListener == null)) {
                return false;
            } else if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
                return false;
            } else if ((this.touchListener == null) != (that.touchListener == null)) {
                return false;
            } else if ((this.confirmCallback == null) != (that.confirmCallback == null)) {
                return false;
            } else if ((this.textCallback == null) != (that.textCallback == null)) {
                return false;
            } else {
                return (this.fragment == null) == (that.fragment == null);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each flag adds 0 or 1 after the running value is multiplied by 31. For example, if
        // super.hashCode() is 0 and only fragment is set, the result is 1.
        result = 31 * result + (this.clickListener != null ? 1 : 0);
        result = 31 * result + (this.unbindListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityListener != null ? 1 : 0);
        result = 31 * result + (this.touchListener != null ? 1 : 0);
        result = 31 * result + (this.confirmCallback != null ? 1 : 0);
        result = 31 * result + (this.textCallback != null ? 1 : 0);
        result = 31 * result + (this.fragment == null ? 0 : 1);
        return result;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model is first added through super.addTo, then addWithDebugValidation runs for that
        // controller.
        this.addWithDebugValidation(controller);
    }

    @Override
    @NonNull
    public String toString() {
        // Prints only the fragment, followed by the superclass string; the callbacks and listeners
        // are left out.
        return "SMSCodeNViewModel_{frg_Fragment=" + fragment + "}" + super.toString();
    }
}
