package app.ui.profile;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.tortania.pay.db.UserBean;

import e.a.a.j0;
import e.a.a.n0;
import e.a.a.o0;
import e.a.a.p0;
import e.a.a.u_2;

/**
 * Model for the account row: a UserBean plus three click listeners, with the row built in code as
 * an AccountView. Equality and hashing look only at which fields are set.
 */
public class ProfileAccountViewModel extends e.a.a.o_2<AccountView> implements u_2<AccountView>, ProfileAccountModelBuilder {
    public UserBean user = null;

    /**
     * Full bind sets all three listeners, then binds the user, which may be null.
     */
    @Override
    public void m0(AccountView view) {
        super.m0(view);
        view.setDestroyListener(this.destroyAccClickListener);
        view.setPwdListener(this.modifyPwdClickListener);
        view.setNickListener(this.modifyNickClickListener);
        view.bindUser(this.user);
    }

    /**
     * Diff bind falls back to a full bind for a model of another class. Otherwise listeners and
     * bindUser are applied only when nullness changed, so a different non-null UserBean is not
     * rebound on this path.
     */
    @Override
    public void n0(AccountView view, e.a.a.o_2 previousModel) {
        if (!(previousModel instanceof ProfileAccountViewModel)) {
            m0(view);
            return;
        }
        ProfileAccountViewModel that = (ProfileAccountViewModel) previousModel;
        super.m0(view);
        if ((this.destroyAccClickListener == null) != (that.destroyAccClickListener == null)) {
            view.setDestroyListener(this.destroyAccClickListener);
        }
        if ((this.modifyPwdClickListener == null) != (that.modifyPwdClickListener == null)) {
            view.setPwdListener(this.modifyPwdClickListener);
        }
        if ((this.modifyNickClickListener == null) != (that.modifyNickClickListener == null)) {
            view.setNickListener(this.modifyNickClickListener);
        }
        if ((this.user == null) != (that.user == null)) {
            view.bindUser(this.user);
        }
    }

    @Override
    public AccountView p0(ViewGroup parent) {
        AccountView v = new AccountView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    public View.OnClickListener modifyNickClickListener = null;

    public View.OnClickListener modifyPwdClickListener = null;

    public View.OnClickListener destroyAccClickListener = null;

    /**
     * Runs the unbound listener, then clears the three listeners. The user stays bound to the
     * view.
     */
    @Override
    public void K0(AccountView view) {
        super.K0(view);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.a(this, view);
        }
        view.setNickListener(null);
        view.setPwdListener(null);
        view.setDestroyListener(null);
    }

    /**
     * Replaces the user after C0(), the same order every setter here uses.
     */
    @Override
    public ProfileAccountViewModel user(UserBean user) {
        C0();
        this.user = user;
        return this;
    }

    /**
     * Always spans every column, e.g. 3 of 3 in a three-span grid.
     */
    @Override
    public int t0(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * The bound listener runs before the L0 check, so a change it makes to this model falls under
     * that check.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void m(final AccountView view, final int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.a(this, view, position);
        }
        L0("The model was changed during the bind call.", position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void b0(final EpoxyViewHolder holder, final AccountView view, final int position) {
        L0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ProfileAccountViewModel x0(long id) {
        super.x0(id);
        return this;
    }

    @Override
    public ProfileAccountViewModel key(@Nullable CharSequence key) {
        super.y0(key);
        return this;
    }

    @Override
    public ProfileAccountViewModel modifyNickClick(View.OnClickListener onClickListener) {
        C0();
        this.modifyNickClickListener = onClickListener;
        return this;
    }

    @Override
    public ProfileAccountViewModel modifyPwdClick(View.OnClickListener onClickListener) {
        C0();
        this.modifyPwdClickListener = onClickListener;
        return this;
    }

    /**
     * Always throws, because the view comes from p0 and never from a layout resource.
     */
    @Override
    @LayoutRes
    public int q0() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The state listener runs before the superclass handles the change. F0 keeps the same order.
     */
    @Override
    public void G0(int visibilityState, AccountView view) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.a(this, view, visibilityState);
        }
        super.G0(visibilityState, view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void F0(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AccountView view) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.a(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.F0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }


    @Override
    public ProfileAccountViewModel destroyAccClick(View.OnClickListener onClickListener) {
        C0();
        this.destroyAccClickListener = onClickListener;
        return this;
    }

    /**
     * Fields compare by presence only, so models holding different non-null users or listeners are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileAccountViewModel)) return false;
        if (!super.equals(o)) return false;
        ProfileAccountViewModel that = (ProfileAccountViewModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((user == null) != (that.user == null)) {
            return false;
        }
        if ((modifyNickClickListener == null) != (that.modifyNickClickListener == null)) {
            return false;
        }
        if ((modifyPwdClickListener == null) != (that.modifyPwdClickListener == null)) {
            return false;
        }
        if ((destroyAccClickListener == null) != (that.destroyAccClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals, with each field adding 0 or 1. Example: with only user set, the result is
     * super.hashCode() × 31^8 + 29791. User is the fifth of eight terms, so its 1 is multiplied by
     * 31³ = 29791. Int overflow wraps.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (user != null ? 1 : 0);
        result = 31 * result + (modifyNickClickListener != null ? 1 : 0);
        result = 31 * result + (modifyPwdClickListener != null ? 1 : 0);
        result = 31 * result + (destroyAccClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void k0(e.a.a.m_2 controller) {
        super.k0(controller);
        l0(controller);
    }

    @Override
    public String toString() {
        return "ProfileAccountViewModel_{" +
                "user_UserBean=" + user +
                ", modifyNick_OnClickListener=" + modifyNickClickListener +
                ", modifyPwd_OnClickListener=" + modifyPwdClickListener +
                ", destroyAcc_OnClickListener=" + destroyAccClickListener +
                "}" + super.toString();
    }

    @Override
    public int u0() {
        return 0;
    }

    public j0<ProfileAccountViewModel, AccountView> onModelBoundListener;
    public n0<ProfileAccountViewModel, AccountView> onModelUnboundListener;
    public p0<ProfileAccountViewModel, AccountView> onModelVisibilityStateChangedListener;
    public o0<ProfileAccountViewModel, AccountView> onModelVisibilityChangedListener;
}
