/*
 * Epoxy model that puts two text subjects and a confirm click listener onto a SubjectConfirmView
 * created in code. Setters call onMutation and chain; subject1 and subject2 also set bits in
 * assignedFlags, and addTo throws if either bit is missing. The plain bind pushes every value, the
 * diffing bind compares with the previous model and pushes only what changed, and handlePostBind
 * then calls showSubjects. equals and hashCode treat listeners by presence only, so replacing one
 * listener with another is not seen as a change.
 */
package app.ui.profile;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class DestroyAccountModel extends EpoxyModel<SubjectConfirmView> implements GeneratedModel<SubjectConfirmView>, DestroyAccountModelBuilder {

    /**
     * Tracks the required attributes: bit 0 for subject1 and bit 1 for subject2, both read by
     * addTo.
     */
    public final BitSet assignedFlags = new BitSet(3);
    /**
     * Optional hooks, each called only when non-null, from handlePostBind, unbind and the two
     * visibility callbacks.
     */
    public OnModelBoundListener<DestroyAccountModel, SubjectConfirmView> boundListener;

    public OnModelUnboundListener<DestroyAccountModel, SubjectConfirmView> unboundListener;

    public OnModelVisibilityStateChangedListener<DestroyAccountModel, SubjectConfirmView> visibilityStateListener;

    public OnModelVisibilityChangedListener<DestroyAccountModel, SubjectConfirmView> visibilityChangedListener;

    /**
     * Text holders that are turned into a String against the view's context at bind time, not when
     * they are set.
     */
    public StringAttributeData subject1Data;
    public StringAttributeData subject2Data;
    public View.OnClickListener confirmListener;


    /**
     * The holders are created up front so the subject setters can write into them without a null
     * check.
     */
    public DestroyAccountModel(){
        subject1Data = new StringAttributeData();
        subject2Data = new StringAttributeData();
        confirmListener = null;
    }



    @Override

    public void bind(SubjectConfirmView object) {
        super.bind(object);

        // The subjects are written as plain fields; the view only renders them when handlePostBind
        // calls showSubjects.
        object.setConfirmListener(confirmListener);
        object.subject1 = subject1Data.toString(object.getContext());
        object.subject2 = subject2Data.toString(object.getContext());
    }

    @Override

    public void bind(SubjectConfirmView object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff against, so every value is
        // pushed.
        if (!(previousModel instanceof DestroyAccountModel)) {
            bind(object);
            return;
        }
        DestroyAccountModel that = (DestroyAccountModel) previousModel;
        super.bind(object);
        // Only a switch between null and non-null reassigns the listener; if both models carry
        // different non-null listeners, the view keeps the one already set, which agrees with
        // equals.
        boolean setConfirm = (confirmListener == null) != (that.confirmListener == null);
        if (setConfirm) {
            object.setConfirmListener(confirmListener);
        }
        if ((subject1Data != null)){
            // Text is re-resolved only when the holder differs. For example, previous "A" and new
            // "B" rewrites subject1, while "A" and "A" leaves the view as it is.
            if (!subject1Data.equals(that.subject1Data)) {
                object.subject1 = subject1Data.toString(object.getContext());
            }
        } else if (that.subject1Data != null) {
            object.subject1 = subject1Data.toString(object.getContext());
        }
        if ((subject2Data != null)){
            if (!subject2Data.equals(that.subject2Data)) {
                object.subject2 = subject2Data.toString(object.getContext());
            }
        } else if (that.subject2Data != null) {
            object.subject2 = subject2Data.toString(object.getContext());
        }
    }

    @Override

    public SubjectConfirmView buildView(ViewGroup parent) {
        SubjectConfirmView v = new SubjectConfirmView(parent.getContext());
        // Built in code with the parent's context and sized to fill the parent in both directions.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    @Override
    public DestroyAccountModel confirmListener(OnModelClickListener<DestroyAccountModel, SubjectConfirmView> confirmListener) {
        // onMutation comes before the write so Epoxy can reject changes made after the model was
        // added.
        onMutation();
        if (confirmListener == null) {
            this.confirmListener = null;
        } else {
            // Wrapped into a plain View.OnClickListener, which is the type bind hands to the view.
            this.confirmListener = new WrappedEpoxyModelClickListener<>(confirmListener);
        }
        return this;
    }

    @Override
    public void handlePostBind(SubjectConfirmView object, int position) {
        // The order is bound hook, then the state check, then showSubjects; a hook that changes
        // the model makes the check fail before the subjects are shown.
        OnModelBoundListener<DestroyAccountModel, SubjectConfirmView> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.showSubjects();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, SubjectConfirmView object, int position) {
        // Catches edits made between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DestroyAccountModel id(long id2) {
        super.id(id2);
        return this;
    }

    @Override
    public DestroyAccountModel key(@Nullable CharSequence key) {
        // The key becomes the model's id through the CharSequence overload.
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SubjectConfirmView object) {
        // The model's own listener sees the event before the base class handles it.
        OnModelVisibilityChangedListener<DestroyAccountModel, SubjectConfirmView> listener = visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SubjectConfirmView object) {
        OnModelVisibilityStateChangedListener<DestroyAccountModel, SubjectConfirmView> listener = visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public DestroyAccountModel subject1(@NonNull CharSequence subject1) {
        onMutation();
        // The flag is set before the null check, so a null argument marks subject1 as assigned
        // even though the call throws.
        assignedFlags.set(0);
        if (subject1 == null) {
            throw new IllegalArgumentException("subject1 cannot be null");
        }
        subject1Data.setValue(subject1);
        return this;
    }

    @Override
    public DestroyAccountModel subject2(@NonNull CharSequence subject2) {
        onMutation();
        assignedFlags.set(1);
        if (subject2 == null) {
            throw new IllegalArgumentException("subject2 cannot be null");
        }
        subject2Data.setValue(subject2);
        return this;
    }




    @Override
    public void unbind(SubjectConfirmView object) {
        super.unbind(object);
        OnModelUnboundListener<DestroyAccountModel, SubjectConfirmView> listener = unboundListener;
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
        if (!(o instanceof DestroyAccountModel)) {
            return false;
        }

        // Base fields are compared first; below that, listeners count only by presence and
        // subjects by value.
        if (!super.equals(o)) {
            return false;
        }
        DestroyAccountModel that = (DestroyAccountModel) o;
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
        if (subject1Data != null ? !subject1Data.equals(that.subject1Data) : that.subject1Data != null)  {
            return false; }
        if (subject2Data != null ? !subject2Data.equals(that.subject2Data) : that.subject2Data != null)  {
            return false; }
        if ((confirmListener == null) != (that.confirmListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals, so each listener adds 1 or 0. With only confirmListener set, the last
        // step is 31 * result + 1.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener !=null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener !=null ? 1 : 0);
        result = 31 * result + (subject1Data != null ? subject1Data.hashCode() : 0);
        result = 31 * result + (subject2Data != null ? subject2Data.hashCode() : 0);
        result = 31 * result + (confirmListener !=null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DestroyAccoutViewModel_{"
                + "subject1_StringAttributeData=" + subject1Data
                + ", subject2_StringAttributeData=" + subject2Data
                + ", confirmListener_OnClickListener=" + confirmListener
               + "}"
                + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added before the required checks run, so a missing subject throws after
        // super.addTo has already put the model on the controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for subject1");
        }
        if (!assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for subject2");
        }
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
