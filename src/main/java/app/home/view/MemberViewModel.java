/*
 * Epoxy model that shows one member card: it holds a card, a user and three click listeners and
 * pushes them into a MemberCardView. Builder setters call onMutation and then store each value.
 * Epoxy then runs handlePreBind, bind and handlePostBind, and unbind clears the three listeners
 * from the view. The two-argument bind re-applies only what differs from the previous model, using
 * the same comparison rules as equals and hashCode. The view is built in code and spans the full
 * row, so no layout resource is involved.
 */
package app.home.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.tortania.pay.db.CardInfo;
import com.tortania.pay.db.UserBean;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class MemberViewModel extends EpoxyModel<MemberCardView>
        implements GeneratedModel<MemberCardView>, MainCardItemModelBuilder {

    /**
     * The card shown by the view, compared with equals both when diffing and for model equality.
     */
    public CardInfo cardInfo = null;

    public UserBean userBean = null;

    /**
     * Passed to setGasTv1ClickListener and stored by setRechargeClickListener.
     */
    public View.OnClickListener cardRecharger_OnClickListener = null;

    /**
     * Passed to setGasTv2ClickListener and stored by setDetailClickListener.
     */
    public View.OnClickListener cardManager_OnClickListener = null;

    /**
     * Passed to setGasTv3ClickListener and stored by setCardClickListener.
     */
    public View.OnClickListener cardHistory_OnClickListener = null;

    /**
     * Full bind that applies all five values unconditionally, so a view recycled from another
     * model receives every field, null listeners included.
     */
    @Override
    public void bind(MemberCardView view) {
        super.bind(view);
        view.setGasTv2ClickListener(cardManager_OnClickListener);
        view.setGasTv3ClickListener(cardHistory_OnClickListener);
        view.setGasTv1ClickListener(cardRecharger_OnClickListener);
        view.setUserBena(userBean);
        view.setCardInfo( cardInfo);
    }

    @Override
    public void bind(MemberCardView view, EpoxyModel previousModel) {
        // With no previous MemberViewModel to diff against, every field is applied through bind.
        if (!(previousModel instanceof MemberViewModel)) {
            bind(view);
            return;
        }
        MemberViewModel that = (MemberViewModel) previousModel;
        // Reached only when the previous model is a MemberViewModel; super.bind still runs before
        // the field checks.
        super.bind(view);

        // Listeners are compared by null-ness only, as in equals. One is re-applied when it
        // changes from null to set or back, and going from one non-null listener to another makes
        // no call here.
        if ((cardManager_OnClickListener == null) != (that.cardManager_OnClickListener == null)) {
            view.setGasTv2ClickListener(this.cardManager_OnClickListener);
        }
        if ((cardHistory_OnClickListener == null) != (that.cardHistory_OnClickListener == null)) {
            view.setGasTv3ClickListener(this.cardHistory_OnClickListener);
        }
        if ((cardRecharger_OnClickListener == null) != (that.cardRecharger_OnClickListener == null)) {
            view.setGasTv1ClickListener(this.cardRecharger_OnClickListener);
        }
        // Data fields use null-aware equals. For example, a previous userBean of null and a
        // current non-null one pushes the new user, while two nulls skip the call.
        if (userBean != null ? !userBean.equals(that.userBean) : that.userBean != null) {
            view.setUserBena(this.userBean);
        }
        if (cardInfo != null ? !cardInfo.equals(that.cardInfo) : that.cardInfo != null) {
            view.setCardInfo(this.cardInfo);
        }
    }

    @Override
    public MemberCardView buildView(ViewGroup parent) {
        // The view is created in code from the parent's context, full width and wrapping its
        // height, with no inflation.
        MemberCardView view = new MemberCardView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }


    /**
     * Stores the listener that bind passes to setGasTv3ClickListener.
     */
    @Override
    public MemberViewModel setCardClickListener(View.OnClickListener cardHistoryClickListener) {
        // onMutation runs before the write so that Epoxy can reject a change made after the model
        // was added to a controller.
        this.onMutation();
        this.cardHistory_OnClickListener = cardHistoryClickListener;
        return this;
    }


    @Override
    public MemberViewModel setCardInfo(CardInfo cardInfo) {
        this.onMutation();
        this.cardInfo = cardInfo;
        return this;
    }


    /**
     * Stores the listener that bind passes to setGasTv2ClickListener.
     */
    @Override
    public MemberViewModel setDetailClickListener(View.OnClickListener cardManagerClickListener ) {
        this.onMutation();
        this.cardManager_OnClickListener = cardManagerClickListener;
        return this;
    }


    /**
     * Stores the listener that bind passes to setGasTv1ClickListener.
     */
    @Override
    public MemberViewModel setRechargeClickListener(View.OnClickListener cardRechargerClickListener) {
        this.onMutation();
        this.cardRecharger_OnClickListener = cardRechargerClickListener;
        return this;
    }

    /**
     * Runs after bind. It notifies the bound listener first, then checks that neither bind nor
     * that listener changed the model since it was added, reporting the position if one did.
     */
    @Override
    public void handlePostBind(MemberCardView view, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    /**
     * Runs before bind and catches changes made between adding the model to the controller and
     * binding it.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, MemberCardView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Overridden only to return MemberViewModel, so builder calls keep chaining.
     */
    @Override
    public MemberViewModel id(long id) {
        super.id(id);
        return this;
    }


    /**
     * The key is used as the model id through super.id, and no separate key field is kept.
     */
    @Override
    public MemberViewModel setKey(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Optional lifecycle listeners, each null until assigned. Each is invoked only when set, and
     * equals and hashCode consider only whether it is set.
     */
    public OnModelBoundListener<MemberViewModel, MemberCardView> onModelBoundListener;
    public OnModelUnboundListener<MemberViewModel, MemberCardView> onModelUnboundListener;
    public OnModelVisibilityStateChangedListener<MemberViewModel, MemberCardView> onModelVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<MemberViewModel, MemberCardView> onModelVisibilityChangedListener;

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MemberCardView view) {
        // The visibility listener sees the values before super.onVisibilityChanged receives them.
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * As in onVisibilityChanged, the listener is told before super receives the new state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, MemberCardView view) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState,  view);
    }
    /**
     * super.unbind and the unbound listener run first, while the view still holds its listeners.
     * All three click listeners are then cleared, so a recycled view keeps no handlers from this
     * model.
     */
    @Override
    public void unbind(MemberCardView view) {
        super.unbind(view);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, view);
        }
        view.setGasTv1ClickListener(null);
        view.setGasTv2ClickListener(null);
        view.setGasTv3ClickListener(null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo and addWithDebugValidation receive the same controller, in that order.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // There is no layout resource, because buildView constructs the view directly.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Overridden so that Epoxy does not derive the view type from the layout, which would reach
     * getDefaultLayout and throw.
     */
    @Override
    public int getViewType() {
        return 0;
    }


    /**
     * Stores the user that bind passes to setUserBena.
     */
    @Override
    public MemberViewModel setUser(UserBean user) {
        this.onMutation();
        this.userBean = user;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Listeners count only by whether they are set, matching bind. Models that differ only in
        // listener instance are therefore equal.
        if (!(o instanceof MemberViewModel)) return false;
        // The base model state is compared first, and the fields below are checked only when it
        // matches.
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
        // cardInfo and userBean use full equals, with null matching only null.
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
        // Mirrors equals: data fields contribute their hashCode, and each listener contributes 1
        // if set or 0 if not. For example, two models that differ only in whether the recharge
        // listener is set differ by 31 × 31 = 961, because that flag is multiplied by 31 in the
        // two remaining steps.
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
        // The base model's toString is appended after the closing brace.
        return "MemberViewModel_{" +
                "cardInfo_CardInfo=" + cardInfo +
                ", userBena_UserBean=" + userBean +
                ", cardRecharger_OnClickListener=" + cardRecharger_OnClickListener +
                ", cardManager_OnClickListener=" + cardManager_OnClickListener +
                ", cardHistory_OnClickListener=" + cardHistory_OnClickListener +
                "}" + super.toString();
    }

    /**
     * Returns the full span count, so in a grid the card takes a whole row; with 2 spans it gets
     * 2.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
