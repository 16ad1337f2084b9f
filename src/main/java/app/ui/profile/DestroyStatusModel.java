/*
 * Epoxy model that feeds a title, a subtitle, a 0 or 1 status and a confirm click listener into a
 * DestroyStatusView created in code. Setters call onMutation and chain; only status records an
 * assignment, in bit 2 of assignedFlags, and bind uses that bit to choose between setStatus and
 * resetStatus. The diffing bind pushes only values that differ from the previous model. addTo has
 * no required attributes, so it accepts any combination of unset fields.
 */
package app.ui.profile;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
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

import java.util.BitSet;

public class DestroyStatusModel extends EpoxyModel<DestroyStatusView> implements GeneratedModel<DestroyStatusView>, DestroyStatusModelBuilder {

    /**
     * Only bit 2 is used, marking that status was set; the model has no required attributes.
     */
    public final BitSet assignedFlags = new BitSet(4);
    public OnModelBoundListener<DestroyStatusModel, DestroyStatusView> boundListener;

    public OnModelUnboundListener<DestroyStatusModel, DestroyStatusView> unboundListener;

    public OnModelVisibilityStateChangedListener<DestroyStatusModel, DestroyStatusView> visibilityStateListener;

    public OnModelVisibilityChangedListener<DestroyStatusModel, DestroyStatusView> visibilityChangedListener;

    /**
     * Nullable texts with no default, passed to the view as they are, null included.
     */
    public CharSequence subText;
    public CharSequence titleText;
    /**
     * Zero until status is called, but bind tells an unset status from an explicit 0 through
     * assignedFlags.
     */
    @IntRange(from = 0, to = 1)
    public int status;
    public View.OnClickListener confirmListener;


    public DestroyStatusModel(){
        subText = null;
        titleText = null;
        confirmListener = null;
    }



    @Override

    public void bind(DestroyStatusView object) {
        super.bind(object);

        // Every value is pushed, null texts included, so a recycled view keeps nothing from its
        // previous model.
        object.setConfirmListener(confirmListener);
        object.setSubText(subText);
        object.setTitleText(titleText);
        // An unset status calls resetStatus rather than setStatus(0).
        if (assignedFlags.get(2)) {
            object.setStatus(status);
        } else {
            object.resetStatus();
        }
    }

    @Override

    public void bind(DestroyStatusView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof DestroyStatusModel)) {
            bind(object);
            return;
        }
        DestroyStatusModel that = (DestroyStatusModel) previousModel;
        super.bind(object);
        // Only a switch from null to non-null, or back, replaces the listener; this matches
        // equals, which compares listeners by presence.
        boolean setConfirm = (confirmListener == null) != (that.confirmListener == null);
        if (setConfirm) {
            object.setConfirmListener(confirmListener);
        }
        if ((subText != null)){
            // For example, previous title "A" and new "B" calls setTitleText, while "A" and "A"
            // skips the call.
            if (!subText.equals(that.subText)) {
                object.setSubText(subText);
            }
        } else if (that.subText != null) {
            object.setSubText(subText);
        }
        if ((titleText != null)){
            if (!titleText.equals(that.titleText)) {
                object.setTitleText(titleText);
            }
        } else if (that.titleText != null) {
            object.setTitleText(titleText);
        }
        // Four cases. Both assigned with different values calls setStatus, for example 0 then 1.
        // Both assigned and equal does nothing. Only the previous one assigned calls resetStatus.
        // Neither assigned does nothing.
        if (assignedFlags.get(2)) {
            if (status != that.status) {
                object.setStatus(status);
            }
        } else if (that.assignedFlags.get(2)) {
            object.resetStatus();
        }
    }

    @Override

    public DestroyStatusView buildView(ViewGroup parent) {
        DestroyStatusView v = new DestroyStatusView(parent.getContext());
        // Full width but wrapping its content in height, unlike the subject confirm view, which
        // fills the parent.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public DestroyStatusModel confirmListener(View.OnClickListener confirmListener) {
        onMutation();
        // Stored as given with no wrapping, so the view gets exactly the caller's listener.
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    public void handlePostBind(DestroyStatusView object, int position) {
        // Bound hook first, then the state check, so a hook that changes the model makes the check
        // fail.
        OnModelBoundListener<DestroyStatusModel, DestroyStatusView> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DestroyStatusView object, int position) {
        // Catches edits made between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DestroyStatusModel id(long id2) {
        super.id(id2);
        return this;
    }

    @Override
    public DestroyStatusModel key(@Nullable CharSequence key) {
        // The key becomes the model's id through the CharSequence overload.
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DestroyStatusView object) {
        // The listener sees the event before the base class does.
        OnModelVisibilityChangedListener<DestroyStatusModel, DestroyStatusView> listener = visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DestroyStatusView object) {
        OnModelVisibilityStateChangedListener<DestroyStatusModel, DestroyStatusView> listener = visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public DestroyStatusModel status(@IntRange(from = 0, to = 1) int status) {
        // Marks status as set before onMutation runs; the other setters record nothing.
        assignedFlags.set(2);
        onMutation();
        // The range of 0 to 1 is only an annotation; no check here rejects other values.
        this.status = status;
        return this;
    }

    @Override
    public DestroyStatusModel subText(CharSequence subText) {
        onMutation();
        this.subText = subText;
        return this;
    }

    @Override
    public DestroyStatusModel titleText(CharSequence titleText) {
        onMutation();
        this.titleText = titleText;
        return this;
    }



    @Override
    public void unbind(DestroyStatusView object) {
        super.unbind(object);
        OnModelUnboundListener<DestroyStatusModel, DestroyStatusView> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        // Clearing the listener keeps a recycled view from running this model's action.
        object.setConfirmListener(null);
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DestroyStatusModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }
        DestroyStatusModel that = (DestroyStatusModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (subText != null ? !subText.equals(that.subText) : that.subText != null)  {
            return false; }
        if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null)  {
            return false; }
        // status is compared by value alone, so an unset status and an explicit 0 count as equal,
        // even though bind treats them differently.
        if (status != that.status) {
            return false;
        }
        if ((confirmListener == null) != (that.confirmListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: listeners add 1 or 0, the texts add their hash codes, and status adds
        // its raw value, so status 1 adds 1 in that step.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener !=null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener !=null ? 1 : 0);
        result = 31 * result + (subText != null ? subText.hashCode() : 0);
        result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
        result = 31 * result + status;
        result = 31 * result + (confirmListener !=null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DestroyStatusViewModel_{"
                + "sub_CharSequence=" + subText
                + ", title_CharSequence=" + titleText
                + ", status_Int=" + status
                + ", confirm_OnClickListener=" + confirmListener
               + "}"
                + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // No required-attribute checks follow, unlike in DestroyAccountModel.
        addWithDebugValidation(controller);
    }



    // The view is built in code, so there is no layout resource.
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    // Always takes the full span.
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
         return totalSpanCount ;
    }

    @Override
    public int getViewType() {
        // A zero view type lets Epoxy derive one for the model class.
        return 0;
    }
}
