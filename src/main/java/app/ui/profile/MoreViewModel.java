/*
 * Epoxy model that builds a full-width MoreMenuView in code and holds three click listeners:
 * prepay, prepay-card and business. bind pushes the listeners onto the view and unbind clears
 * them. Callers set them through clickListener, thirdClickListener and secondClickListener, and
 * each of these calls onMutation() first so that Epoxy's state validation can flag changes made
 * after the model is added. Diffing relies on equals and hashCode, which see only whether each
 * listener is set. The four public model-listener fields hook into bind, unbind and visibility
 * events.
 */
package app.ui.profile;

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

public class MoreViewModel extends EpoxyModel<MoreMenuView> implements GeneratedModel<MoreMenuView>, DestroyActionModelBuilder {
    /**
     * Written only by clickListener. It may be null, and bind passes it on as is.
     */
    public View.OnClickListener prepayClickListener = null;

    /**
     * Written only by thirdClickListener.
     */
    public View.OnClickListener prepayCardClickListener = null;

    @Override
    public void bind(MoreMenuView view) {
        super.bind(view);
        view.setPrepayCardListener(this.prepayCardClickListener);
        view.setBusinessListener(this.businessClickListener);
        view.setPrepayListener(this.prepayClickListener);
    }

    /**
     * With a previous model of another class, this falls back to the full bind. Otherwise a
     * listener is reapplied only when its nullness differs from the previous model's, so swapping
     * one non-null listener for another counts as no change here.
     */
    @Override
    public void bind(MoreMenuView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof MoreViewModel)) {
            bind(view);
            return;
        }
        MoreViewModel that = (MoreViewModel) previousModel;
        super.bind(view);
        if ((this.prepayCardClickListener == null) != (that.prepayCardClickListener == null)) {
            view.setPrepayCardListener(this.prepayCardClickListener);
        }
        if ((this.businessClickListener == null) != (that.businessClickListener == null)) {
            view.setBusinessListener(this.businessClickListener);
        }
        if ((this.prepayClickListener == null) != (that.prepayClickListener == null)) {
            view.setPrepayListener(this.prepayClickListener);
        }
    }

    @Override
    public MoreMenuView buildView(ViewGroup parent) {
        // A new view for each request, with width matching the parent and height wrapping the
        // content.
        MoreMenuView v = new MoreMenuView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Written only by secondClickListener.
     */
    public View.OnClickListener businessClickListener = null;

    @Override
    public void unbind(MoreMenuView view) {
        // The unbind listener runs after the superclass unbind and before the view's listeners are
        // cleared, so it still sees them attached.
        super.unbind(view);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, view);
        }
        // Clearing all three leaves a recycled view holding none of this model's listeners.
        view.setPrepayListener(null);
        view.setPrepayCardListener(null);
        view.setBusinessListener(null);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the whole span count, so in a grid the item fills a full row; for example,
        // totalSpanCount 4 gives 4.
        return totalSpanCount;
    }

    /**
     * The bound listener runs before the validateStateHasNotChangedSinceAdded check, so a change it makes to this model falls under
     * that check.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void handlePostBind(final MoreMenuView view, final int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handlePreBind(final EpoxyViewHolder holder, final MoreMenuView view, final int position) {
        // Checks before binding that nothing changed the model between addTo and now.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public MoreViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MoreViewModel key(@Nullable CharSequence key) {
        // A key goes to super.id(key), so it sets the model's id just as id(long) does. Both
        // return this for chaining.
        super.id(key);
        return this;
    }

    /**
     * Sets businessClickListener despite the method name. onMutation() runs before the field write, as in
     * every setter here.
     */
    @Override
    public MoreViewModel secondClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.businessClickListener = onClickListener;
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
    public void onVisibilityStateChanged(int visibilityState, MoreMenuView view) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MoreMenuView view) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }


    @Override
    public MoreViewModel thirdClickListener(View.OnClickListener onClickListener) {
        // Writes prepayCardClickListener.
        onMutation();
        this.prepayCardClickListener = onClickListener;
        return this;
    }

    @Override
    public MoreViewModel clickListener(View.OnClickListener onClickListener) {
        // Writes prepayClickListener.
        onMutation();
        this.prepayClickListener = onClickListener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Compares superclass state, then only the presence of each of the four model listeners
        // and three click listeners. Models holding different non-null listeners are therefore
        // equal.
        if (this == o) return true;
        if (!(o instanceof MoreViewModel)) return false;
        if (!super.equals(o)) return false;
        MoreViewModel that = (MoreViewModel) o;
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
        if ((prepayClickListener == null) != (that.prepayClickListener == null)) {
            return false;
        }
        if ((prepayCardClickListener == null) != (that.prepayCardClickListener == null)) {
            return false;
        }
        if ((businessClickListener == null) != (that.businessClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals, with each listener adding 1 when set and 0 otherwise. Example: with only
        // prepayClickListener set, the result is super.hashCode() × 31^7 + 961, because it is the
        // fifth of seven terms and 31² = 961. Int overflow wraps.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (prepayClickListener != null ? 1 : 0);
        result = 31 * result + (prepayCardClickListener != null ? 1 : 0);
        result = 31 * result + (businessClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass adds the model first, then addWithDebugValidation runs against the same
        // controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        // Lists the three click listeners, then appends the superclass text.
        return "MoreViewModel_{" +
                "prepayClick_OnClickListener=" + prepayClickListener +
                ", prepayCardClick_OnClickListener=" + prepayCardClickListener +
                ", businessClick_OnClickListener=" + businessClickListener +
                "}" + super.toString();
    }

    @Override
    public int getViewType() {
        // A fixed 0 rather than getDefaultLayout(), which would throw.
        return 0;
    }

    /**
     * Null unless a caller sets them. The bind, unbind and visibility paths check each one for
     * null before calling it, and equals and hashCode count only whether each is set.
     */
    public OnModelBoundListener<MoreViewModel, MoreMenuView> onModelBoundListener;
    public OnModelUnboundListener<MoreViewModel, MoreMenuView> onModelUnboundListener;
    public OnModelVisibilityStateChangedListener<MoreViewModel, MoreMenuView> onModelVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<MoreViewModel, MoreMenuView> onModelVisibilityChangedListener;
}
