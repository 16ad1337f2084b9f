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

import k.c0.c.l_2;

/**
 * Model View for {@link LoginView}<br>.
 */
public class LoginAndRegisterViewModel extends o_2<LoginView> implements u_2<LoginView>, LoginAndRegisterModelBuilder {
    /**
     * The model-level listeners take part in equals and hashCode only through whether each is
     * null, never through which instance is set.
     */
    public j0<LoginAndRegisterViewModel, LoginView> modelBoundListener;
    public n0<LoginAndRegisterViewModel, LoginView> modelUnboundListener;
    public p0<LoginAndRegisterViewModel, LoginView> visibilityChangedListener;
    public o0<LoginAndRegisterViewModel, LoginView> visibilityStateChangedListener;
    public View.OnClickListener gasLoginClickListener = null;
    public View.OnClickListener eloginClickListener = null;
    public l_2<? super String, k.u_2> loginCallback = null;

    /**
     * Passes all three handlers to the view even when null, so a null field clears whatever
     * handler the view held before.
     */
    @Override
    public void m0(LoginView view) {
        super.m0(view);
        view.setOnLoginConfirmListener(loginCallback);
        view.setOnGasLoginClickListener(gasLoginClickListener);
        view.setOnEloginClickListener(eloginClickListener);
    }

    /**
     * If the earlier model is a different type, every handler is set again. Otherwise a handler is
     * re-set only when it changed between null and non-null. Swapping one non-null handler for
     * another does not reach the view on this path.
     */
    @Override
    public void n0(LoginView view, o_2 previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof LoginAndRegisterViewModel)) {
            m0(view);
            return;
        }
        LoginAndRegisterViewModel that = (LoginAndRegisterViewModel) previouslyBoundModel;
        super.m0(view);
        if ((loginCallback == null) != (that.loginCallback == null)) {
            view.setOnLoginConfirmListener(loginCallback);
        }
        if ((gasLoginClickListener == null) != (that.gasLoginClickListener == null)) {
            view.setOnGasLoginClickListener(gasLoginClickListener);
        }
        if ((eloginClickListener == null) != (that.eloginClickListener == null)) {
            view.setOnEloginClickListener(eloginClickListener);
        }
    }

    /**
     * The view is built in code, filling the parent's width and wrapping its content's height.
     */
    @Override
    public LoginView p0(ViewGroup parent) {
        LoginView view = new LoginView(parent.getContext());
        view.setLayoutParams(
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Every setter calls C0 before writing its field and returns this. Keep that order in any new
     * setter.
     */
    @Override
    public LoginAndRegisterViewModel setLoginCallback(l_2<? super String, k.u_2> value) {
        C0();
        this.loginCallback = value;
        return this;
    }

    @Override
    public LoginAndRegisterViewModel setEloginClickListener(View.OnClickListener value) {
        C0();
        this.eloginClickListener = value;
        return this;
    }

    @Override
    public LoginAndRegisterViewModel setGasLoginClickListener(View.OnClickListener value) {
        C0();
        this.gasLoginClickListener = value;
        return this;
    }

    /**
     * The bound listener gets this model, the view and the position before L0 is called with the
     * same position.
     */
    @Override
    public void m(final LoginView object, final int position) {
        if (modelBoundListener != null) {
            modelBoundListener.a(this, object, position);
        }
        L0("The model was changed during the bind call.", position);
    }

    /**
     * Nothing is applied to the view here; only L0 runs, with the position and its own message.
     */
    @Override
    public void b0(EpoxyViewHolder holder, final LoginView object, final int position) {
        L0("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Overridden only to narrow the return type, so chained calls keep this class's setters.
     */
    @Override
    public LoginAndRegisterViewModel x0(long id) {
        super.x0(id);
        return this;
    }

    /**
     * The key goes to y0; a null key is passed through as given.
     */
    @Override
    public LoginAndRegisterViewModel setKey(@Nullable CharSequence key) {
        super.y0(key);
        return this;
    }

    /**
     * This model's listener hears the visibility values before the superclass handles them.
     */
    @Override
    public void F0(final float percentVisibleHeight, final float percentVisibleWidth,
                      final int visibleHeight, final int visibleWidth, final LoginView view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.a(this, view, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.F0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Same order as F0: the listener first, then the superclass.
     */
    @Override
    public void G0(final int visibilityState, final LoginView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.a(this, view, visibilityState);
        }
        super.G0(visibilityState, view);
    }

    /**
     * After the superclass and the unbound listener have run, all three handlers are cleared.
     * Without this the view would keep calling this model's callbacks while it shows other data.
     */
    @Override
    public void K0(LoginView object) {
        super.K0(object);
        if (modelUnboundListener != null) {
            modelUnboundListener.a(this, object);
        }
        object.setOnGasLoginClickListener(null);
        object.setOnEloginClickListener(null);
        object.setOnLoginConfirmListener(null);
    }

    /**
     * Two models that both have non-null handlers compare equal even when the handlers differ,
     * because only nullness is checked.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LoginAndRegisterViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LoginAndRegisterViewModel that = (LoginAndRegisterViewModel) o;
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
        if ((gasLoginClickListener == null) != (that.gasLoginClickListener == null)) {
            return false;
        }
        if ((eloginClickListener == null) != (that.eloginClickListener == null)) {
            return false;
        }
        if ((loginCallback == null) != (that.loginCallback == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 if set and 0 if not. Example: with super hash h and
     * only loginCallback set, the result is h * 31^7 + 1, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (gasLoginClickListener != null ? 1 : 0);
        result = 31 * result + (eloginClickListener != null ? 1 : 0);
        result = 31 * result + (loginCallback != null ? 1 : 0);
        return result;
    }

    @Override
    public void k0(m_2 holder) {
        super.k0(holder);
        l0(holder);
    }

    /**
     * Always throws. This view comes from p0, not from a layout resource.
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

    /**
     * Only the two click listeners are printed. loginCallback and the model-level listeners are
     * left out.
     */
    @Override
    public String toString() {
        return "LoginAndRegisterViewModel_{"
                +
                "gasLogin_OnClickListener="
                + gasLoginClickListener
                +
                ", "
                + "elogin_OnClickListener="
                + eloginClickListener
                +
                "}"
                + super.toString();
    }
}
