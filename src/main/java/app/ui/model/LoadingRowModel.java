/*
 * An Epoxy list model for a loading row whose view is built in code rather than inflated from a
 * layout. buildView creates a LoadingView; getSpanSize makes it fill a whole grid row;
 * getDefaultLayout throws because there is no layout resource. Four optional listeners run around
 * bind, unbind and visibility events. equals and hashCode check only whether each listener is set,
 * so swapping one non-null listener for another is not seen as a change.
 */
package app.ui.model;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.GeneratedModel;

public class LoadingRowModel extends EpoxyModel<LoadingView> implements GeneratedModel<LoadingView>, LoadingRowModelBuilder {
    /**
     * Called after each bind with the row's position; it is the only listener this class gives a
     * setter.
     */
    public OnModelBoundListener<LoadingRowModel, LoadingView> clickListener_epoxyGeneratedModel;
    /**
     * Holds the unbound listener, which runs in unbind after the superclass has unbound.
     */
    public OnModelUnboundListener<LoadingRowModel, LoadingView> onModelVisibilityStateChangedListener_e_0;
    /**
     * Holds the visibility-state listener, which runs before the superclass handles the change.
     */
    public OnModelVisibilityStateChangedListener<LoadingRowModel, LoadingView> onModelVisibilityChangedListener_e_1;
    /**
     * Holds the visibility-changed listener, which gets the percentages and pixel sizes before the
     * superclass does.
     */
    public OnModelVisibilityChangedListener<LoadingRowModel, LoadingView> onModelBoundListener_e_2;

    @Override
    public void bind(LoadingView holder) {
        super.bind(holder);
    }

    /**
     * Binds the view; falls back to a full bind when the previous model is of another type.
     *
     * @param holder        The view that will be used to display the model
     * @param previousModel The previous model that was used to populate the view
     */
    @Override
    public void bind(final LoadingView holder, EpoxyModel<?> previousModel) {
        // A previous model of another type gives nothing to compare against, so the plain bind
        // runs. This model has no bound properties, so both paths end in the same superclass bind.
        if (!(previousModel instanceof LoadingRowModel)) {
            bind(holder);
            return;
        }
        LoadingRowModel that = (LoadingRowModel) previousModel;
        super.bind(holder);
    }

    @Override
    public LoadingView buildView(ViewGroup parent) {
        LoadingView viewHolder = new LoadingView(parent.getContext());
        viewHolder.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return viewHolder;
    }

    @Override
    public void handlePostBind(LoadingView o, int position) {
        OnModelBoundListener<LoadingRowModel, LoadingView> listener = this.clickListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, o, position);
        }
        // Runs after the listener, so a listener that changes this model during bind is reported
        // with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, LoadingView holder, int position) {
        // Catches changes made after addTo recorded the model's state but before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public LoadingRowModel id(
            long id) {
        super.id(id);
        return this;
    }

    /**
     * The title is not stored; it only sets the model id, so two rows built with the same title
     * get the same id.
     */
    @Override
    public LoadingRowModel setTitle(@Nullable CharSequence title) {
        super.id(title);
        return this;
    }

    @Override
    public LoadingRowModel setClickListener(
            OnModelBoundListener<LoadingRowModel, LoadingView>
                    listener) {

        // Called before the field changes so Epoxy can flag a change to a model that was already
        // added.
        onMutation();
        this.clickListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LoadingView holder) {
        OnModelVisibilityChangedListener<LoadingRowModel, LoadingView> listener = this.onModelBoundListener_e_2;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int previouslyVisibleDirection, LoadingView holder) {
        OnModelVisibilityStateChangedListener<LoadingRowModel, LoadingView> listener = this.onModelVisibilityChangedListener_e_1;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, previouslyVisibleDirection);
        }

        super.onVisibilityStateChanged(previouslyVisibleDirection, holder);
    }

    @Override
    public void unbind(LoadingView holder) {
        super.unbind(holder);
        OnModelUnboundListener<LoadingRowModel, LoadingView> listener = this.onModelVisibilityStateChangedListener_e_0;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingRowModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LoadingRowModel that = (LoadingRowModel) o;
        if ((clickListener_epoxyGeneratedModel == null) != (that.clickListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_e_0 == null) != (that.onModelVisibilityStateChangedListener_e_0 == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_e_1 == null) != (that.onModelVisibilityChangedListener_e_1 == null)) {
            return false;
        }
        return (onModelBoundListener_e_2 == null) == (that.onModelBoundListener_e_2 == null);
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Each listener adds 1 if set and 0 if not, to match equals. With a super hash of 0 and
        // only the click listener set, the four steps give 1, 31, 961, 29791.
        _result = 31 * _result + (clickListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_e_0 != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_e_1 != null ? 1 : 0);
        _result = 31 * _result + (onModelBoundListener_e_2 != null ? 1 : 0);
        return _result;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // After the superclass adds the model, this records its state so the bind-time checks can
        // tell whether it changed.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {

        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full count, for example 3 in a three-column grid, so the row fills the whole
        // width.
        return totalSpanCount;
    }

    @Override
    public String toString() {
        return "LoadingRowModel_{}" + super.toString();
    }
}
