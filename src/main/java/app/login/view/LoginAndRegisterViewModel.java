/*
 * Builds the Epoxy model that places a LoginView in a list and wires three handlers into it: two
 * click listeners and a Kotlin callback that takes a String. Chained setters record each handler,
 * and bind hands them to the view. The two-argument bind re-sends a handler only when it went from
 * null to set or back, and unbind clears all three on the view. equals and hashCode see each
 * handler, and each of four optional Epoxy callbacks, only as set or unset. The hash recorded in
 * addTo is checked again before and after bind.
 */
package app.login.view;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Model View for {@link LoginView}<br>.
 */
public class LoginAndRegisterViewModel extends EpoxyModel<LoginView> implements GeneratedModel<LoginView>, LoginAndRegisterModelBuilder {
    /**
     * Has no setter in this class; it is written directly and counted by nullness in equals and
     * hashCode.
     */
    public OnModelBoundListener<LoginAndRegisterViewModel, LoginView> modelBoundListener;
    public OnModelUnboundListener<LoginAndRegisterViewModel, LoginView> modelUnboundListener;
    public OnModelVisibilityStateChangedListener<LoginAndRegisterViewModel, LoginView> visibilityChangedListener;
    public OnModelVisibilityChangedListener<LoginAndRegisterViewModel, LoginView> visibilityStateChangedListener;
    /**
     * Passed to setOnGasLoginClickListener on bind and reset to null on unbind.
     */
    public View.OnClickListener gasLoginClickListener = null;
    /**
     * Passed to setOnEloginClickListener on bind and reset to null on unbind.
     */
    public View.OnClickListener eloginClickListener = null;
    /**
     * Given to the view as its login confirm listener; it receives a String and returns Unit.
     */
    public Function1<? super String, Unit> loginCallback = null;

    @Override
    public void bind(LoginView view) {
        // Full bind: the confirm callback goes first, then the two click listeners, each passed
        // even when null.
        super.bind(view);
        view.setOnLoginConfirmListener(loginCallback);
        view.setOnGasLoginClickListener(gasLoginClickListener);
        view.setOnEloginClickListener(eloginClickListener);
    }

    @Override
    public void bind(LoginView view, EpoxyModel previouslyBoundModel) {
        // Falls back to a full bind unless the previous model is this class.
        if (!(previouslyBoundModel instanceof LoginAndRegisterViewModel)) {
            bind(view);
            return;
        }
        LoginAndRegisterViewModel that = (LoginAndRegisterViewModel) previouslyBoundModel;
        super.bind(view);
        // A previous null loginCallback and a new lambda calls setOnLoginConfirmListener.
        // Replacing one non-null lambda with another sends nothing.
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

    @Override
    public LoginView buildView(ViewGroup parent) {
        // Created in code from the parent's context, full width and wrap-content height.
        LoginView view = new LoginView(parent.getContext());
        view.setLayoutParams(
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Every setter calls onMutation before writing its field and returns this. Keep that order in any new
     * setter.
     */
    @Override
    public LoginAndRegisterViewModel setLoginCallback(Function1<? super String, Unit> value) {
        onMutation();
        this.loginCallback = value;
        return this;
    }

    @Override
    public LoginAndRegisterViewModel setEloginClickListener(View.OnClickListener value) {
        // Becomes the view's elogin click listener. Only its nullness counts in equals and
        // hashCode.
        onMutation();
        this.eloginClickListener = value;
        return this;
    }

    @Override
    public LoginAndRegisterViewModel setGasLoginClickListener(View.OnClickListener value) {
        // Becomes the view's gasLogin click listener. Only its nullness counts in equals and
        // hashCode.
        onMutation();
        this.gasLoginClickListener = value;
        return this;
    }

    /**
     * The bound listener gets this model, the view and the position before validateStateHasNotChangedSinceAdded is called with the
     * same position.
     */
    @Override
    public void handlePostBind(final LoginView object, final int position) {
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Nothing is applied to the view here; only validateStateHasNotChangedSinceAdded runs, with the position and its own message.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, final LoginView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public LoginAndRegisterViewModel id(long id) {
        // Returns this class so the chain keeps the login model's type.
        super.id(id);
        return this;
    }

    /**
     * The key goes to id; a null key is passed through as given.
     */
    @Override
    public LoginAndRegisterViewModel setKey(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
                      final int visibleHeight, final int visibleWidth, final LoginView view) {
        // The field named visibilityStateChangedListener receives the percentages and pixel sizes,
        // then the base class gets them.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityChanged(this, view, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Same order as onVisibilityChanged: the listener first, then the superclass.
     */
    @Override
    public void onVisibilityStateChanged(final int visibilityState, final LoginView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void unbind(LoginView object) {
        // The unbound callback runs after the base unbind, while the three handlers are still on
        // the view. They are nulled last.
        super.unbind(object);
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, object);
        }
        object.setOnGasLoginClickListener(null);
        object.setOnEloginClickListener(null);
        object.setOnLoginConfirmListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality needs the same class and base equality, then seven nullness checks. Two models
        // holding different non-null lambdas are equal.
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

    @Override
    public int hashCode() {
        // Seven 0-or-1 steps on the base hash h. With everything null the result is h·31^7 in
        // wrapping int arithmetic; for h = 1 that is 27512614111, which wraps to 1742810335.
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
    public void addTo(EpoxyController holder) {
        // Adds the model first, then records its hash for the checks in handlePreBind and
        // handlePostBind.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    /**
     * Always throws. This view comes from buildView, not from a layout resource.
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
        // Spans the full row, e.g. 4 of 4 spans.
        return totalSpanCount;
    }

    @Override
    public String toString() {
        // Prints the two click listeners inside braces, then the base model's text.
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
