package app.home.view;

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
 * Model View for {@link BaseFrameView}<br>.
 */
public class MainItemEmpty3ViewModel extends o_2<BaseFrameView> implements u_2<BaseFrameView>, MainItemEmpty3ModelBuilder {
    /**
     * These are the only fields, so equality beyond the superclass depends only on which of them
     * are null.
     */
    public j0<MainItemEmpty3ViewModel, BaseFrameView> modelBoundListener;
    public n0<MainItemEmpty3ViewModel, BaseFrameView> modelUnboundListener;
    public p0<MainItemEmpty3ViewModel, BaseFrameView> visibilityChangedListener;
    public o0<MainItemEmpty3ViewModel, BaseFrameView> visibilityStateChangedListener;

    /**
     * Nothing of this model's own is applied to the view; only the superclass step runs.
     */
    @Override
    public void m0(BaseFrameView view) {
        super.m0(view);
    }

    /**
     * Both paths end in the superclass call alone, because there is no per-model state to compare.
     */
    @Override
    public void n0(BaseFrameView view, o_2 previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof MainItemEmpty3ViewModel)) {
            m0(view);
            return;
        }
        MainItemEmpty3ViewModel that = (MainItemEmpty3ViewModel) previouslyBoundModel;
        super.m0(view);
    }

    /**
     * The view is built in code, matching the parent's width and wrapping its height.
     */
    @Override
    public BaseFrameView p0(ViewGroup parent) {
        BaseFrameView view = new BaseFrameView(parent.getContext());
        view.setLayoutParams(
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * The bound listener runs before L0 receives the position.
     */
    @Override
    public void m(BaseFrameView object, int position) {
        if (modelBoundListener != null) {
            modelBoundListener.a(this, object, position);
        }
        L0("The model was changed during the bind call.", position);
    }

    @Override
    public void b0(EpoxyViewHolder holder, BaseFrameView object, int position) {
        L0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public MainItemEmpty3ViewModel x0(long id) {
        super.x0(id);
        return this;
    }

    @Override
    public MainItemEmpty3ViewModel setKey(@Nullable CharSequence key) {
        super.y0(key);
        return this;
    }

    @Override
    public void F0(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BaseFrameView view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.a(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.F0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * The listener hears the state before the superclass does.
     */
    @Override
    public void G0(int visibilityState, BaseFrameView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.a(this, view, visibilityState);
        }
        super.G0(visibilityState, view);
    }

    /**
     * There are no view handlers to clear; only the unbound listener is told.
     */
    @Override
    public void K0(BaseFrameView object) {
        super.K0(object);
        if (modelUnboundListener != null) {
            modelUnboundListener.a(this, object);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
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

    /**
     * Example: with super hash h and no listeners set, the result is h * 31^4, with int overflow
     * wrapping.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void k0(m_2 holder) {
        super.k0(holder);
        l0(holder);
    }

    /**
     * Always throws, since the view comes from p0.
     */
    @Override
    @LayoutRes
    public int q0() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int u0() {
        return 0;
    }

    @Override
    public int t0(final int totalSpanCount, final int position, final int itemCount) {
        return totalSpanCount;
    }

    @Override
    public String toString() {
        return "MainItemEmpty3ViewModel_{"
                +
                "}"
                + super.toString();
    }
}
