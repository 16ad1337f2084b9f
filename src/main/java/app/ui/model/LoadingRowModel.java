package app.ui.model;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;

import e.a.a.j0;
import e.a.a.m_2;
import e.a.a.n0;
import e.a.a.o0;
import e.a.a.o_2;
import e.a.a.p0;
import e.a.a.u_2;

/**
 * Row whose view is built in code, not inflated from a layout. Its listeners count toward equality
 * only by whether they are set.
 */
public class LoadingRowModel extends o_2<LoadingView> implements u_2<LoadingView>, LoadingRowModelBuilder {
    public j0<LoadingRowModel, LoadingView> clickListener_epoxyGeneratedModel;
    public n0<LoadingRowModel, LoadingView> onModelVisibilityStateChangedListener_e_0;
    public p0<LoadingRowModel, LoadingView> onModelVisibilityChangedListener_e_1;
    public o0<LoadingRowModel, LoadingView> onModelBoundListener_e_2;

    @Override
    public void m0(LoadingView holder) {
        super.m0(holder);
    }

    /**
     * Binds the view; falls back to a full bind when the previous model is of another type.
     *
     * @param holder        The view that will be used to display the model
     * @param previousModel The previous model that was used to populate the view
     */
    @Override
    public void n0(final LoadingView holder, o_2 previousModel) {
        // A null previous model, or one of another type, gets a full bind through m0.
        if (!(previousModel instanceof LoadingRowModel)) {
            m0(holder);
            return;
        }
        LoadingRowModel that = (LoadingRowModel) previousModel;
        // With no fields to compare, a rebind from a model of the same type binds the same way as
        // a full bind.
        super.m0(holder);
    }

    @Override
    public LoadingView p0(ViewGroup parent) {
        LoadingView viewHolder = new LoadingView(parent.getContext());
        // Margin-capable params with full width and wrapped height, set before the view is handed
        // back.
        viewHolder.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return viewHolder;
    }

    @Override
    public void m(LoadingView o, int position) {
        j0<LoadingRowModel, LoadingView> listener = this.clickListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.a(this, o, position);
        }
        // Runs after the click listener, so the check also covers changes the listener makes while
        // binding.
        L0("The model was changed during the bind call.", position);
    }

    @Override
    public void b0(EpoxyViewHolder epoxyHolder, LoadingView holder, int position) {
        L0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public LoadingRowModel x0(
            long id) {
        super.x0(id);
        return this;
    }

    @Override
    public LoadingRowModel setTitle(@Nullable CharSequence title) {
        super.y0(title);
        return this;
    }

    @Override
    public LoadingRowModel setClickListener(
            j0<LoadingRowModel, LoadingView>
                    listener) {

        C0();
        this.clickListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void F0(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LoadingView holder) {
        o0<LoadingRowModel, LoadingView> listener = this.onModelBoundListener_e_2;
        if (listener != null) {
            listener.a(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        // The listener is called before super here, while in K0 super runs first.
        super.F0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void G0(int previouslyVisibleDirection, LoadingView holder) {
        p0<LoadingRowModel, LoadingView> listener = this.onModelVisibilityChangedListener_e_1;
        if (listener != null) {
            listener.a(this, holder, previouslyVisibleDirection);
        }

        super.G0(previouslyVisibleDirection, holder);
    }

    @Override
    public void K0(LoadingView holder) {
        super.K0(holder);
        n0<LoadingRowModel, LoadingView> listener = this.onModelVisibilityStateChangedListener_e_0;
        if (listener != null) {
            listener.a(this, holder);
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
        // Listeners are compared only as set or unset, so two models holding different non-null
        // listeners still compare equal.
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
        // Each listener adds 1 if set and 0 if not. With hash h and only the click listener set:
        // 923521*h + 29791, with int overflow wrapping.
        _result = 31 * _result + (clickListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_e_0 != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_e_1 != null ? 1 : 0);
        _result = 31 * _result + (onModelBoundListener_e_2 != null ? 1 : 0);
        return _result;
    }

    @Override
    public void k0(m_2 modelCollector) {
        super.k0(modelCollector);
        l0(modelCollector);
    }

    @Override
    public int u0() {
        return 0;
    }

    @Override
    @LayoutRes
    public int q0() {

        // The view comes from p0, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int t0(int totalSpanCount, int position, int itemCount) {
        // The row always spans every column, whatever its position or the item count.
        return totalSpanCount;
    }

    @Override
    public String toString() {
        return "LoadingRowModel_{}" + super.toString();
    }
}
