/*
 * Builds the Epoxy model for a GasStationItemView row from four values: a MainGas record, an int
 * backRes and two click listeners. Each chained setter calls onMutation before writing. bind
 * pushes all four values into the view. The two-argument bind compares with the previously bound
 * model and re-applies only what differs, and unbind clears both click listeners. equals, hashCode
 * and toString cover the same values, plus four optional Epoxy callbacks. The hash recorded in
 * addTo is checked again around bind, to catch changes made after the model was added.
 */
package app.home.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.tortania.pay.db.MainGas;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Model View for {@link GasStationItemView}<br>.
 */
public class MainListItem1ViewModel extends EpoxyModel<GasStationItemView> implements GeneratedModel<GasStationItemView>, MainListItem1ModelBuilder {
    /**
     * The click listeners count in equals and hashCode only by nullness. mainGas counts in equals
     * by its own equals and in hashCode by nullness. backRes counts by value.
     */
    public OnModelBoundListener<MainListItem1ViewModel, GasStationItemView> modelBoundListener;
    public OnModelUnboundListener<MainListItem1ViewModel, GasStationItemView> modelUnboundListener;
    public OnModelVisibilityStateChangedListener<MainListItem1ViewModel, GasStationItemView> visibilityChangedListener;
    public OnModelVisibilityChangedListener<MainListItem1ViewModel, GasStationItemView> visibilityStateChangedListener;
    /**
     * Passed to view.setBackRes unchanged. In hashCode it is added as is, so backRes = 5 adds 5 at
     * that step.
     */
    public int backRes = 0;
    /**
     * Null unless setMainGas is called. bind hands the value to the view even when it is null.
     */
    public MainGas mainGas = null;
    /**
     * Given to the view as its distance click listener and cleared in unbind.
     */
    public View.OnClickListener navClickListener = null;
    /**
     * Given to the view as its item click listener and cleared in unbind.
     */
    public View.OnClickListener itemClickListener = null;

    @Override
    public MainListItem1ViewModel setBackRes(int backRes) {
        // onMutation lets Epoxy reject the change, before the field moves, when the model is
        // already in a controller.
        onMutation();
        this.backRes = backRes;
        return this;
    }

    @Override
    public void bind(GasStationItemView view) {
        // Full bind, used when there is no comparable previous model. All four values are applied,
        // the item listener first and backRes last.
        super.bind(view);
        view.setOnItemClickListener(itemClickListener);
        view.setMainGas(mainGas);
        view.setOnDistanceClickListener(navClickListener);
        view.setBackRes(backRes);
    }

    /**
     * backRes is compared by value. mainGas is re-applied when it is a different object, with the
     * listeners, which capture it; otherwise the listeners follow only a nullness change.
     */
    @Override
    public void bind(GasStationItemView view, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof MainListItem1ViewModel)) {
            bind(view);
            return;
        }
        MainListItem1ViewModel that = (MainListItem1ViewModel) previouslyBoundModel;
        super.bind(view);
        // A listener swapped from one non-null object to another is not re-set by this check,
        // because only nullness is compared.
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            view.setOnItemClickListener(itemClickListener);
        }
        // This is a reference comparison. If the previous model held A and this one holds an equal
        // copy B, setMainGas(B) still runs and both listeners are set again.
        if (mainGas != that.mainGas) {
            view.setMainGas(mainGas);
            view.setOnItemClickListener(itemClickListener);
            view.setOnDistanceClickListener(navClickListener);
        }
        if ((navClickListener == null) != (that.navClickListener == null)) {
            view.setOnDistanceClickListener(navClickListener);
        }
        // Reached on every same-class path. Going from 0 to 5 calls setBackRes(5); equal values
        // skip the call.
        if (backRes != that.backRes) {
            view.setBackRes(backRes);
        }
    }

    @Override
    public GasStationItemView buildView(ViewGroup parent) {
        // Built in code from the parent's context, full width and wrap-content height.
        GasStationItemView view = new GasStationItemView(parent.getContext());
        view.setLayoutParams(
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * The bound listener runs before validateStateHasNotChangedSinceAdded gets the position.
     */
    @Override
    public void handlePostBind(GasStationItemView object, int position) {
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, GasStationItemView object, int position) {
        // Checks before bind, so a setter called after addTo is caught before the view shows it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public MainListItem1ViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MainListItem1ViewModel setKey(@Nullable CharSequence key) {
        // The key becomes the Epoxy id through the base id(CharSequence); setKey("a") twice gives
        // the same id.
        super.id(key);
        return this;
    }

    @Override
    public MainListItem1ViewModel setItemClickListener(View.OnClickListener value) {
        // Stored by reference. equals and hashCode only see whether it is null.
        onMutation();
        this.itemClickListener = value;
        return this;
    }

    /**
     * The object is stored, not copied. Changes made to it later are not tracked by equals or
     * hashCode.
     */
    @Override
    public MainListItem1ViewModel setMainGas(MainGas value) {
        onMutation();
        this.mainGas = value;
        return this;
    }

    @Override
    public MainListItem1ViewModel setNavClickListener(View.OnClickListener value) {
        // Becomes the view's distance click listener on bind. Only its nullness counts in equals.
        onMutation();
        this.navClickListener = value;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GasStationItemView view) {
        // The field named visibilityStateChangedListener gets the percentages and pixel sizes
        // before the base class does.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GasStationItemView view) {
        // The field named visibilityChangedListener gets the state int before the base class does.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void unbind(GasStationItemView object) {
        super.unbind(object);
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, object);
        }
        // The click listeners are nulled after the base unbind and the unbound callback. mainGas
        // and backRes stay on the view until the next bind replaces them.
        object.setOnDistanceClickListener(null);
        object.setOnItemClickListener(null);
    }

    /**
     * backRes must match exactly. mainGas is compared with its own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MainListItem1ViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MainListItem1ViewModel that = (MainListItem1ViewModel) o;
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
        if (backRes != that.backRes) {
            return false;
        }
        // Two nulls match, and a null against a value does not. Two values defer to
        // MainGas.equals.
        if (mainGas != null ? !mainGas.equals(that.mainGas) : that.mainGas != null) {
            return false;
        }
        if ((navClickListener == null) != (that.navClickListener == null)) {
            return false;
        }
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        // backRes 7 against backRes 8 differs by 1 here, and the three later multiplications by 31
        // turn that into a difference of 29791.
        result = 31 * result + backRes;
        // mainGas adds only a 1 or a 0, which keeps models with equal but distinct MainGas objects
        // at the same hash.
        result = 31 * result + (mainGas != null ? 1 : 0);
        result = 31 * result + (navClickListener != null ? 1 : 0);
        result = 31 * result + (itemClickListener != null ? 1 : 0);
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
     * Always throws; the view comes from buildView.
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
    public int getSpanSize(final int totalSpanCount, final int position, final int itemCount) {
        // Fills the row. With 2 total spans it returns 2 for every position.
        return totalSpanCount;
    }

    @Override
    public String toString() {
        // Lists backRes, mainGas and both click listeners, then appends the base model's text.
        return "MainListItem1ViewModel_{"
                +
                "backRes_Int="
                + backRes
                + ", "
                + "mainGas_MainGas="
                + mainGas
                +
                ", "
                + "navClick_OnClickListener="
                + navClickListener
                +
                ", "
                + "itemClick_OnClickListener="
                + itemClickListener
                +
                "}"
                + super.toString();
    }
}
