package app.ui.profile;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.tortania.pay.db.UserBean;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Model for the account row: a UserBean plus three click listeners, with the row built in code as
 * an AccountView. Equality and hashing look only at which listeners are set, and at the user's value.
 */
public class ProfileAccountViewModel extends EpoxyModel<AccountView> implements GeneratedModel<AccountView>, ProfileAccountModelBuilder {
    public UserBean user = null;

    /**
     * Full bind sets all three listeners, then binds the user, which may be null.
     */
    @Override
    public void bind(AccountView view) {
        super.bind(view);
        view.setDestroyListener(this.destroyAccClickListener);
        view.setPwdListener(this.modifyPwdClickListener);
        view.setNickListener(this.modifyNickClickListener);
        view.bindUser(this.user);
    }

    /**
     * Diff bind falls back to a full bind for a model of another class. Otherwise listeners are
     * applied only when nullness changed, and bindUser only when the user differs.
     */
    @Override
    public void bind(AccountView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof ProfileAccountViewModel)) {
            bind(view);
            return;
        }
        ProfileAccountViewModel that = (ProfileAccountViewModel) previousModel;
        super.bind(view);
        if ((this.destroyAccClickListener == null) != (that.destroyAccClickListener == null)) {
            view.setDestroyListener(this.destroyAccClickListener);
        }
        if ((this.modifyPwdClickListener == null) != (that.modifyPwdClickListener == null)) {
            view.setPwdListener(this.modifyPwdClickListener);
        }
        if ((this.modifyNickClickListener == null) != (that.modifyNickClickListener == null)) {
            view.setNickListener(this.modifyNickClickListener);
        }
        if (this.user != null ? !this.user.equals(that.user) : that.user != null) {
            view.bindUser(this.user);
        }
    }

    @Override
    public AccountView buildView(ViewGroup parent) {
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
    public void unbind(AccountView view) {
        super.unbind(view);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, view);
        }
        view.setNickListener(null);
        view.setPwdListener(null);
        view.setDestroyListener(null);
    }

    /**
     * Replaces the user after onMutation(), the same order every setter here uses.
     */
    @Override
    public ProfileAccountViewModel user(UserBean user) {
        onMutation();
        this.user = user;
        return this;
    }

    /**
     * Always spans every column, e.g. 3 of 3 in a three-span grid.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * The bound listener runs before the validateStateHasNotChangedSinceAdded check, so a change it makes to this model falls under
     * that check.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void handlePostBind(final AccountView view, final int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handlePreBind(final EpoxyViewHolder holder, final AccountView view, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ProfileAccountViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileAccountViewModel key(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProfileAccountViewModel modifyNickClick(View.OnClickListener onClickListener) {
        onMutation();
        this.modifyNickClickListener = onClickListener;
        return this;
    }

    @Override
    public ProfileAccountViewModel modifyPwdClick(View.OnClickListener onClickListener) {
        onMutation();
        this.modifyPwdClickListener = onClickListener;
        return this;
    }

    /**
     * Always throws, because the view comes from buildView and never from a layout resource.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The state listener runs before the superclass handles the change. onVisibilityChanged keeps the same order.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, AccountView view) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AccountView view) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }


    @Override
    public ProfileAccountViewModel destroyAccClick(View.OnClickListener onClickListener) {
        onMutation();
        this.destroyAccClickListener = onClickListener;
        return this;
    }

    /**
     * Listeners compare by presence only, so models holding different non-null listeners are
     * equal. The user compares with equals.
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
        if (user != null ? !user.equals(that.user) : that.user != null) {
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
     * Mirrors equals, with each listener adding 0 or 1 and the user adding its hashCode, or 0 when
     * null. Example: with only user set, the result is super.hashCode() × 31^8 + user.hashCode() ×
     * 29791. User is the fifth of eight terms, so its hash is multiplied by 31³ = 29791. Int
     * overflow wraps.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (user != null ? user.hashCode() : 0);
        result = 31 * result + (modifyNickClickListener != null ? 1 : 0);
        result = 31 * result + (modifyPwdClickListener != null ? 1 : 0);
        result = 31 * result + (destroyAccClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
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
    public int getViewType() {
        return 0;
    }

    public OnModelBoundListener<ProfileAccountViewModel, AccountView> onModelBoundListener;
    public OnModelUnboundListener<ProfileAccountViewModel, AccountView> onModelUnboundListener;
    public OnModelVisibilityStateChangedListener<ProfileAccountViewModel, AccountView> onModelVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<ProfileAccountViewModel, AccountView> onModelVisibilityChangedListener;
}
