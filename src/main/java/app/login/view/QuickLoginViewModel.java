/*
 * Builds the Epoxy model for a FullscreenLoginView that fills its parent in both directions and
 * carries one click listener. The listener goes to the view on bind and is cleared on unbind. The
 * two-argument bind re-sends it only when it changes between null and non-null. Among the four
 * callbacks, only the bound listener has a setter, so a caller can react in handlePostBind once
 * the view is bound. The hash recorded in addTo, which sees the listener and callbacks only as set
 * or unset, is checked again around bind.
 */
package app.login.view;

import android.view.View;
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
 * Model View for {@link FullscreenLoginView}<br>.
 */
public class QuickLoginViewModel extends EpoxyModel<FullscreenLoginView> implements GeneratedModel<FullscreenLoginView>, QuickLoginModelBuilder {
    /**
     * Set through setModelBoundListener and called in handlePostBind with the model, the view and
     * the position.
     */
    public OnModelBoundListener<QuickLoginViewModel, FullscreenLoginView> modelBoundListener;
    public OnModelUnboundListener<QuickLoginViewModel, FullscreenLoginView> modelUnboundListener;
    public OnModelVisibilityStateChangedListener<QuickLoginViewModel, FullscreenLoginView> visibilityChangedListener;
    public OnModelVisibilityChangedListener<QuickLoginViewModel, FullscreenLoginView> visibilityStateChangedListener;
    /**
     * Handed to setOnOtherLoginClickListener on bind and nulled on unbind.
     */
    public View.OnClickListener otherLoginClickListener = null;

    @Override
    public void bind(FullscreenLoginView view) {
        // Full bind: the listener is passed even when null.
        super.bind(view);
        view.setOnOtherLoginClickListener(otherLoginClickListener);
    }

    @Override
    public void bind(FullscreenLoginView view, EpoxyModel previouslyBoundModel) {
        // Falls back to a full bind unless the previous model is this class.
        if (!(previouslyBoundModel instanceof QuickLoginViewModel)) {
            bind(view);
            return;
        }
        QuickLoginViewModel that = (QuickLoginViewModel) previouslyBoundModel;
        super.bind(view);
        // Null before and a listener now calls the setter. One non-null listener replaced by
        // another sends nothing.
        if ((otherLoginClickListener == null) != (that.otherLoginClickListener == null)) {
            view.setOnOtherLoginClickListener(otherLoginClickListener);
        }
    }

    @Override
    public FullscreenLoginView buildView(ViewGroup parent) {
        // Unlike the row models, width and height are both MATCH_PARENT, so the view takes the
        // parent's full size.
        FullscreenLoginView view = new FullscreenLoginView(parent.getContext());
        view.setLayoutParams(
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * The bound listener runs before validateStateHasNotChangedSinceAdded gets the position.
     */
    @Override
    public void handlePostBind(FullscreenLoginView object, int position) {
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Only validateStateHasNotChangedSinceAdded runs here; the view is not touched.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, FullscreenLoginView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public QuickLoginViewModel id(long id) {
        // Returns this class so chained setters keep the quick login model's type.
        super.id(id);
        return this;
    }

    @Override
    public QuickLoginViewModel setKey(@Nullable CharSequence key) {
        // The base id(CharSequence) turns the key into the model's id.
        super.id(key);
        return this;
    }

    /**
     * Like every setter, this calls onMutation before the write. A listener set this way makes the model
     * unequal to one without it.
     */
    @Override
    public QuickLoginViewModel setModelBoundListener(
            OnModelBoundListener<QuickLoginViewModel, FullscreenLoginView> listener) {
        onMutation();
        this.modelBoundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FullscreenLoginView view) {
        // The field named visibilityStateChangedListener receives the percentages and pixel sizes,
        // then the base class gets them.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FullscreenLoginView view) {
        // The field named visibilityChangedListener receives the state int before the base class
        // does.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public QuickLoginViewModel setOtherLoginClickListener(View.OnClickListener value) {
        // onMutation runs before the write. Only this listener's nullness counts in equals and
        // hashCode.
        onMutation();
        this.otherLoginClickListener = value;
        return this;
    }

    @Override
    public void unbind(FullscreenLoginView object) {
        // The unbound callback runs after the base unbind, and the click listener is nulled last.
        super.unbind(object);
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, object);
        }
        object.setOnOtherLoginClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality needs the same class and base equality, then five nullness checks. Two
        // different non-null listeners compare equal.
        if (!(o instanceof QuickLoginViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        QuickLoginViewModel that = (QuickLoginViewModel) o;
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
        if ((otherLoginClickListener == null) != (that.otherLoginClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Five 0-or-1 steps on the base hash h. With h = 0, only modelBoundListener set gives 31^4
        // = 923521, and only otherLoginClickListener set gives 1.
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (otherLoginClickListener != null ? 1 : 0);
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
     * Always throws; the view is created in buildView instead of from a layout.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // Fixed at 0 for every instance, so the view type is not derived from a layout resource.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns totalSpanCount, so the view spans the whole row of any grid.
        return totalSpanCount;
    }

    @Override
    public String toString() {
        // Prints the click listener inside braces, then the base model's text.
        return "QuickLoginViewModel_{"
                +
                "otherLogin_OnClickListener="
                + otherLoginClickListener
                +
                "}"
                + super.toString();
    }
}
