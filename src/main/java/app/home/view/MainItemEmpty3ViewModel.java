/*
 * Builds an Epoxy model for a BaseFrameView row that holds no data of its own, only its id and
 * four optional callbacks. Epoxy creates the view in buildView, then runs handlePreBind, bind and
 * handlePostBind each time a row is shown, and unbind when the row is released. equals and
 * hashCode count each callback only by whether it is set. Debug checks compare hashCode with the
 * value recorded in addTo, so the model must not change between addTo and the end of its bind.
 */
package app.home.view;

import android.view.ViewGroup;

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

/**
 * Model View for {@link BaseFrameView}<br>.
 */
public class MainItemEmpty3ViewModel extends EpoxyModel<BaseFrameView> implements GeneratedModel<BaseFrameView>, MainItemEmpty3ModelBuilder {
    /**
     * Called from handlePostBind with this model, the view and the position; null skips it.
     */
    public OnModelBoundListener<MainItemEmpty3ViewModel, BaseFrameView> modelBoundListener;
    /**
     * Called from unbind after the base unbind; null skips it.
     */
    public OnModelUnboundListener<MainItemEmpty3ViewModel, BaseFrameView> modelUnboundListener;
    /**
     * Receives only the visibility state int, from onVisibilityStateChanged.
     */
    public OnModelVisibilityStateChangedListener<MainItemEmpty3ViewModel, BaseFrameView> visibilityChangedListener;
    /**
     * Receives the percentages and pixel sizes, from onVisibilityChanged.
     */
    public OnModelVisibilityChangedListener<MainItemEmpty3ViewModel, BaseFrameView> visibilityStateChangedListener;

    /**
     * No values of this model's own are applied; only the base binding runs.
     */
    @Override
    public void bind(BaseFrameView view) {
        super.bind(view);
    }

    @Override
    public void bind(BaseFrameView view, EpoxyModel previouslyBoundModel) {
        // A previous model of another type falls back to a full bind. With one of this type there
        // is nothing to compare, so both paths end in super.bind.
        if (!(previouslyBoundModel instanceof MainItemEmpty3ViewModel)) {
            bind(view);
            return;
        }
        MainItemEmpty3ViewModel that = (MainItemEmpty3ViewModel) previouslyBoundModel;
        super.bind(view);
    }

    /**
     * The view is created in code from the parent's context. It fills the parent's width and takes
     * only the height its content needs.
     */
    @Override
    public BaseFrameView buildView(ViewGroup parent) {
        BaseFrameView view = new BaseFrameView(parent.getContext());
        view.setLayoutParams(
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * The bound listener runs before validateStateHasNotChangedSinceAdded receives the position.
     */
    @Override
    public void handlePostBind(BaseFrameView object, int position) {
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, BaseFrameView object, int position) {
        // Runs before bind, so a change made between addTo and binding is caught with this message
        // before the view shows it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Returns this class rather than EpoxyModel, so calls can be chained with setKey.
     */
    @Override
    public MainItemEmpty3ViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MainItemEmpty3ViewModel setKey(@Nullable CharSequence key) {
        // The base id(CharSequence) turns the key into the model's id, so the same key always
        // gives the same id.
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BaseFrameView view) {
        // The listener gets this model and the view before the base class sees the same values.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BaseFrameView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void unbind(BaseFrameView object) {
        // The base unbind runs first. The unbound callback then receives this model and the view
        // being released.
        super.unbind(object);
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality needs the same class and base equality, and each callback must be set or unset
        // in both models. Which callback object is set does not matter.
        if (!(o instanceof MainItemEmpty3ViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MainItemEmpty3ViewModel that = (MainItemEmpty3ViewModel) o;
        if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
            return false;
        }
        if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash h and folds in a 0 or 1 for each callback, in field order.
        // With h = 2 and only modelBoundListener set: ((63·31)·31)·31 = 1876833. Swapping one
        // non-null callback for another leaves the hash unchanged.
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController holder) {
        // Adds the model first, then records its hash for the checks in handlePreBind and
        // handlePostBind.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    /**
     * Always throws, since the view comes from buildView.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // Every instance reports 0, so the view type is not taken from getDefaultLayout.
        return 0;
    }

    @Override
    public int getSpanSize(final int totalSpanCount, final int position, final int itemCount) {
        // Takes the whole row. In a grid of 3 spans it returns 3, whatever the position or item
        // count.
        return totalSpanCount;
    }

    @Override
    public String toString() {
        // Prints empty braces, since the model has no fields of its own, followed by the base
        // model's text.
        return "MainItemEmpty3ViewModel_{"
                +
                "}"
                + super.toString();
    }
}
