package app.login.view;

import android.view.View;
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
 * Model View for {@link FullscreenLoginView}<br>.
 */
public class QuickLoginViewModel extends o_2<FullscreenLoginView> implements u_2<FullscreenLoginView>, QuickLoginModelBuilder {
    /**
     * As in the other models, these listeners count in equals and hashCode only by being null or
     * not.
     */
    public j0<QuickLoginViewModel, FullscreenLoginView> modelBoundListener;
    public n0<QuickLoginViewModel, FullscreenLoginView> modelUnboundListener;
    public p0<QuickLoginViewModel, FullscreenLoginView> visibilityChangedListener;
    public o0<QuickLoginViewModel, FullscreenLoginView> visibilityStateChangedListener;
    public View.OnClickListener otherLoginClickListener = null;

    /**
     * Sets the handler even when it is null, so an earlier handler on a reused view is cleared.
     */
    @Override
    public void m0(FullscreenLoginView view) {
        super.m0(view);
        view.setOnOtherLoginClickListener(otherLoginClickListener);
    }

    /**
     * With a different model type before, everything is set again. Otherwise the handler is re-set
     * only when its nullness changed, so one non-null handler replacing another is not pushed
     * here.
     */
    @Override
    public void n0(FullscreenLoginView view, o_2 previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof QuickLoginViewModel)) {
            m0(view);
            return;
        }
        QuickLoginViewModel that = (QuickLoginViewModel) previouslyBoundModel;
        super.m0(view);
        if ((otherLoginClickListener == null) != (that.otherLoginClickListener == null)) {
            view.setOnOtherLoginClickListener(otherLoginClickListener);
        }
    }

    /**
     * Unlike the login model, this view fills the parent in both width and height.
     */
    @Override
    public FullscreenLoginView p0(ViewGroup parent) {
        FullscreenLoginView view = new FullscreenLoginView(parent.getContext());
        view.setLayoutParams(
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * The bound listener runs before L0 gets the position.
     */
    @Override
    public void m(FullscreenLoginView object, int position) {
        if (modelBoundListener != null) {
            modelBoundListener.a(this, object, position);
        }
        L0("The model was changed during the bind call.", position);
    }

    /**
     * Only L0 runs here; the view is not touched.
     */
    @Override
    public void b0(EpoxyViewHolder holder, FullscreenLoginView object, int position) {
        L0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public QuickLoginViewModel x0(long id) {
        super.x0(id);
        return this;
    }

    @Override
    public QuickLoginViewModel setKey(@Nullable CharSequence key) {
        super.y0(key);
        return this;
    }

    /**
     * Like every setter, this calls C0 before the write. A listener set this way makes the model
     * unequal to one without it.
     */
    @Override
    public QuickLoginViewModel setModelBoundListener(
            j0<QuickLoginViewModel, FullscreenLoginView> listener) {
        C0();
        this.modelBoundListener = listener;
        return this;
    }

    /**
     * The listener is told before the superclass sees the same values.
     */
    @Override
    public void F0(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FullscreenLoginView view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.a(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.F0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void G0(int visibilityState, FullscreenLoginView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.a(this, view, visibilityState);
        }
        super.G0(visibilityState, view);
    }

    @Override
    public QuickLoginViewModel setOtherLoginClickListener(View.OnClickListener value) {
        C0();
        this.otherLoginClickListener = value;
        return this;
    }

    /**
     * The handler is cleared after the superclass and the unbound listener have run, so the view
     * drops this model's click target.
     */
    @Override
    public void K0(FullscreenLoginView object) {
        super.K0(object);
        if (modelUnboundListener != null) {
            modelUnboundListener.a(this, object);
        }
        object.setOnOtherLoginClickListener(null);
    }

    /**
     * Listeners are compared by nullness only. Two models with different non-null handlers are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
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

    /**
     * Each listener adds 1 if set and 0 if not. Example: super hash h with only
     * otherLoginClickListener set gives h * 31^5 + 1, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (otherLoginClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void k0(m_2 holder) {
        super.k0(holder);
        l0(holder);
    }

    /**
     * Always throws; the view is created in p0 instead of from a layout.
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
    public int t0(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Prints only the click listener ahead of the superclass text.
     */
    @Override
    public String toString() {
        return "QuickLoginViewModel_{"
                +
                "otherLogin_OnClickListener="
                + otherLoginClickListener
                +
                "}"
                + super.toString();
    }
}
