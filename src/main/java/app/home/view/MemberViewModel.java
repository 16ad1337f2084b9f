package app.home.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.tortania.pay.db.CardInfo;
import com.tortania.pay.db.UserBean;

import e.a.a.j0;
import e.a.a.m_2;
import e.a.a.n0;
import e.a.a.o0;
import e.a.a.o_2;
import e.a.a.p0;
import e.a.a.u_2;

/**
 * Model for a MemberCardView that is built in code rather than inflated. It holds the card, the
 * user and three click listeners, and pushes them onto the view.
 */
public class MemberViewModel extends o_2<MemberCardView>
        implements u_2<MemberCardView>, MainCardItemModelBuilder {

    public CardInfo cardInfo = null;

    public UserBean userBean = null;

    public View.OnClickListener cardRecharger_OnClickListener = null;

    public View.OnClickListener cardManager_OnClickListener = null;

    public View.OnClickListener cardHistory_OnClickListener = null;

    @Override
    public void m0(MemberCardView view) {
        super.m0(view);
        // Listeners map to the view as follows: manager goes to GasTv2, history to GasTv3 and
        // recharge to GasTv1. The setters below use other names for these same fields.
        view.setGasTv2ClickListener(cardManager_OnClickListener);
        view.setGasTv3ClickListener(cardHistory_OnClickListener);
        view.setGasTv1ClickListener(cardRecharger_OnClickListener);
        view.setUserBena(userBean);
        view.setCardInfo( cardInfo);
    }

    @Override
    public void n0(MemberCardView view, o_2 previousModel) {
        // With no previous MemberViewModel to diff against, every field is applied through m0.
        if (!(previousModel instanceof MemberViewModel)) {
            m0(view);
            return;
        }
        MemberViewModel that = (MemberViewModel) previousModel;
        super.m0(view);

        // Listeners are compared only by whether they are set. Replacing one non-null listener
        // with another non-null one is therefore not pushed to the view here.
        if ((cardManager_OnClickListener == null) != (that.cardManager_OnClickListener == null)) {
            view.setGasTv2ClickListener(this.cardManager_OnClickListener);
        }
        if ((cardHistory_OnClickListener == null) != (that.cardHistory_OnClickListener == null)) {
            view.setGasTv3ClickListener(this.cardHistory_OnClickListener);
        }
        if ((cardRecharger_OnClickListener == null) != (that.cardRecharger_OnClickListener == null)) {
            view.setGasTv1ClickListener(this.cardRecharger_OnClickListener);
        }
        // User and card are compared with equals and reapplied only when they differ. A null value
        // matches only null.
        if (userBean != null ? !userBean.equals(that.userBean) : that.userBean != null) {
            view.setUserBena(this.userBean);
        }
        if (cardInfo != null ? !cardInfo.equals(that.cardInfo) : that.cardInfo != null) {
            view.setCardInfo(this.cardInfo);
        }
    }

    @Override
    public MemberCardView p0(ViewGroup parent) {
        // The width fills the parent and the height wraps the content.
        MemberCardView view = new MemberCardView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }


    @Override
    public MemberViewModel setCardClickListener(View.OnClickListener cardHistoryClickListener) {
        this.C0();
        this.cardHistory_OnClickListener = cardHistoryClickListener;
        return this;
    }


    @Override
    public MemberViewModel setCardInfo(CardInfo cardInfo) {
        this.C0();
        this.cardInfo = cardInfo;
        return this;
    }


    @Override
    public MemberViewModel setDetailClickListener(View.OnClickListener cardManagerClickListener ) {
        this.C0();
        this.cardManager_OnClickListener = cardManagerClickListener;
        return this;
    }


    @Override
    public MemberViewModel setRechargeClickListener(View.OnClickListener cardRechargerClickListener) {
        this.C0();
        this.cardRecharger_OnClickListener = cardRechargerClickListener;
        return this;
    }

    @Override
    public void m(MemberCardView view, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.a(this, view, position);
        }
        L0("The model was changed during the bind call.", position);
    }
    @Override
    public void b0(EpoxyViewHolder holder, MemberCardView view, int position) {
        L0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public MemberViewModel x0(long id) {
        super.x0(id);
        return this;
    }


    @Override
    public MemberViewModel setKey(@Nullable CharSequence key) {
        super.y0(key);
        return this;
    }

    public j0<MemberViewModel, MemberCardView> onModelBoundListener;
    public n0<MemberViewModel, MemberCardView> onModelUnboundListener;
    public p0<MemberViewModel, MemberCardView> onModelVisibilityStateChangedListener;
    public o0<MemberViewModel, MemberCardView> onModelVisibilityChangedListener;

    @Override
    public void F0(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MemberCardView view) {
        // The visibility listener sees the values before super.F0 receives them.
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.a(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.F0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void G0(int visibilityState, MemberCardView view) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.a(this, view, visibilityState);
        }
        super.G0(visibilityState,  view);
    }
    @Override
    public void K0(MemberCardView view) {
        // After the unbound listener has run, all three click listeners are cleared, so a reused
        // view keeps no handlers from this model.
        super.K0(view);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.a(this, view);
        }
        view.setGasTv1ClickListener(null);
        view.setGasTv2ClickListener(null);
        view.setGasTv3ClickListener(null);
    }

    @Override
    public void k0(m_2 controller) {
        // super.k0 and l0 receive the same controller, in that order.
        super.k0(controller);
        l0(controller);
    }

    @Override
    @LayoutRes
    public int q0() {
        // There is no layout resource, because p0 constructs the view directly.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int u0() {
        return 0;
    }


    @Override
    public MemberViewModel setUser(UserBean user) {
        this.C0();
        this.userBean = user;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Listeners count only by whether they are set, matching n0. Models that differ only in
        // listener instance are therefore equal.
        if (!(o instanceof MemberViewModel)) return false;
        if (!super.equals(o)) return false;
        MemberViewModel that = (MemberViewModel) o;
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
        if (cardInfo != null ? !cardInfo.equals(that.cardInfo) : that.cardInfo != null) {
            return false;
        }
        if (userBean != null ? !userBean.equals(that.userBean) : that.userBean != null) {
            return false;
        }
        if ((cardRecharger_OnClickListener == null) != (that.cardRecharger_OnClickListener == null)) {
            return false;
        }
        if ((cardManager_OnClickListener == null) != (that.cardManager_OnClickListener == null)) {
            return false;
        }
        return (cardHistory_OnClickListener == null) == (that.cardHistory_OnClickListener == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener contributes 1 or 0, and null objects contribute 0, so
        // equal models get equal hash codes.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (cardInfo != null ? cardInfo.hashCode() : 0);
        result = 31 * result + (userBean != null ? userBean.hashCode() : 0);
        result = 31 * result + (cardRecharger_OnClickListener != null ? 1 : 0);
        result = 31 * result + (cardManager_OnClickListener != null ? 1 : 0);
        result = 31 * result + (cardHistory_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MemberViewModel_{" +
                "cardInfo_CardInfo=" + cardInfo +
                ", userBena_UserBean=" + userBean +
                ", cardRecharger_OnClickListener=" + cardRecharger_OnClickListener +
                ", cardManager_OnClickListener=" + cardManager_OnClickListener +
                ", cardHistory_OnClickListener=" + cardHistory_OnClickListener +
                "}" + super.toString();
    }

    @Override
    public int t0(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
