/*
 * An Epoxy model for one bank auto-sign row. Callers set a logo resource, bank name, bank number,
 * bind text and an unbind click listener through chained setters, and Epoxy later builds a
 * BankAutoSignView in code and binds those values to it. A BitSet records which required text
 * attributes were set, so addTo can reject incomplete models. Each setter calls onMutation first,
 * and the pre-bind and post-bind hooks check that the model was not changed after being added.
 * equals and hashCode cover the same attributes, so Epoxy's diffing can tell when a row must be
 * rebound.
 */
package app.wallet.view;

import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

public class WalletBankAutoSignModel extends EpoxyModel<BankAutoSignView>
        implements GeneratedModel<BankAutoSignView>, WalletBankAutoSignModelBuilder {
    /**
     * Drawable resource id for the logo. It stays 0 until setBankLogo is called, and addTo does
     * not require it.
     */
    public int bankLogo_Int = 0;
    /**
     * Each text attribute is held as StringAttributeData and turned into a string with the view's
     * context at bind time.
     */
    public StringAttributeData bankName_StringAttributeData = new StringAttributeData();
    public StringAttributeData bankNumber_StringAttributeData = new StringAttributeData();
    public StringAttributeData bindText_StringAttributeData = new StringAttributeData();
    /**
     * The four lifecycle listener fields are only compared by whether they are null, in equals and
     * in hashCode.
     */
    public OnModelBoundListener<WalletBankAutoSignModel, BankAutoSignView> onBindListener_epoxyGeneratedModel;
    public OnModelUnboundListener<WalletBankAutoSignModel, BankAutoSignView> onUnbindListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<WalletBankAutoSignModel, BankAutoSignView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<WalletBankAutoSignModel, BankAutoSignView> onVisibilityChangedListener_epoxyGeneratedModel;
    public android.view.View.OnClickListener unbindBank_OnClickListener = null;
    /**
     * Bits 1, 2 and 3 mark bankName, bankNumber and bindText as set. This class never sets bit 0
     * or bit 4.
     */
    public final BitSet assignedAttributes = new BitSet(5);

    @Override
    public WalletBankAutoSignModel setBindText(@NonNull CharSequence charSequence) {
        // onMutation runs first so that Epoxy can reject a change to a model that is already added
        // to a controller.
        onMutation();
        assignedAttributes.set(3);
        if (charSequence == null) {
            throw new IllegalArgumentException("bindText cannot be null");
        }
        bindText_StringAttributeData.setValue(charSequence);
        return this;
    }

    @Override
    public WalletBankAutoSignModel setBankName(@NonNull CharSequence charSequence) {
        onMutation();
        assignedAttributes.set(1);
        if (charSequence == null) {
            throw new IllegalArgumentException("bankName cannot be null");
        }
        bankName_StringAttributeData.setValue(charSequence);
        return this;
    }

    @Override
    public WalletBankAutoSignModel setBankLogo(@DrawableRes int res) {
        // The logo is optional, so no attribute bit is set.
        onMutation();
        bankLogo_Int = res;
        return this;
    }

    @Override
    public WalletBankAutoSignModel id(long id) {
        // Both id overloads delegate to EpoxyModel.id and only narrow the return type so calls can
        // be chained.
        super.id(id);
        return this;
    }

    @Override
    public WalletBankAutoSignModel setId(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public WalletBankAutoSignModel setBankNumber(@NonNull CharSequence charSequence) {
        onMutation();
        assignedAttributes.set(2);
        if (charSequence == null) {
            throw new IllegalArgumentException("bankNumber cannot be null");
        }
        bankNumber_StringAttributeData.setValue(charSequence);
        return this;
    }


    @Override
    public WalletBankAutoSignModel setUnbindBankListener(android.view.View.OnClickListener onClickListener) {
        // The listener may be null. No bit is set, so it is optional as well.
        onMutation();
        unbindBank_OnClickListener = onClickListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Required attributes are checked after the model is added, and a missing one throws
        // IllegalStateException naming its setter. For example, a model given only setBankName and
        // setBindText fails on setBankNumber.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setBankName");
        }
        if (!assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setBankNumber");
        }
        if (!assignedAttributes.get(3)) {
            throw new IllegalStateException("A value is required for setBindText");
        }
    }

    @Override
    public BankAutoSignView buildView(ViewGroup viewGroup) {
        // The view is created in code from the parent's context, which is why getDefaultLayout is
        // not used.
        BankAutoSignView bankAutoSignView = new BankAutoSignView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the parent's width and its
        // height fits its content.
        bankAutoSignView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return bankAutoSignView;
    }

    @Override
    public void bind(BankAutoSignView bankAutoSignView) {
        // A full bind pushes every attribute into the view, including a null listener.
        super.bind(bankAutoSignView);
        bankAutoSignView.setBankLogo(bankLogo_Int);
        bankAutoSignView.setBankName(bankName_StringAttributeData.toString(bankAutoSignView.getContext()));
        bankAutoSignView.setBankNumber(bankNumber_StringAttributeData.toString(bankAutoSignView.getContext()));
        bankAutoSignView.setOnUnbindClickListener(unbindBank_OnClickListener);
        bankAutoSignView.setBindText(bindText_StringAttributeData.toString(bankAutoSignView.getContext()));
    }

    /**
     * Epoxy calls this variant with the model previously bound to the view, which lets it skip
     * attributes that have not changed.
     */
    @Override
    public void bind(BankAutoSignView bankAutoSignView, EpoxyModel model) {
        // When the previous model is of another type there is nothing to compare, so every
        // attribute is bound.
        if (!(model instanceof WalletBankAutoSignModel)) {
            bind(bankAutoSignView);
            return;
        }
        WalletBankAutoSignModel that = (WalletBankAutoSignModel) model;
        super.bind(bankAutoSignView);
        int bankLogo2 = bankLogo_Int;
        // Only attributes that differ from the previous model are pushed. With equal names and
        // numbers but a new bind text, only setBindText runs.
        if (bankLogo2 != that.bankLogo_Int) {
            bankAutoSignView.setBankLogo(bankLogo2);
        }
        if (bankName_StringAttributeData == null ? that.bankName_StringAttributeData != null : !bankName_StringAttributeData.equals(that.bankName_StringAttributeData)) {
            bankAutoSignView.setBankName(bankName_StringAttributeData.toString(bankAutoSignView.getContext()));
        }
        if (bankNumber_StringAttributeData == null ? that.bankNumber_StringAttributeData != null : !bankNumber_StringAttributeData.equals(that.bankNumber_StringAttributeData)) {
            bankAutoSignView.setBankNumber(bankNumber_StringAttributeData.toString(bankAutoSignView.getContext()));
        }
        android.view.View.OnClickListener onClickListener = unbindBank_OnClickListener;
        // Listeners are compared only by whether they are null, so replacing one non-null listener
        // with another does not call setOnUnbindClickListener here.
        if ((onClickListener == null) != (that.unbindBank_OnClickListener == null)) {
            bankAutoSignView.setOnUnbindClickListener(onClickListener);
        }
        if (bindText_StringAttributeData == null ? that.bindText_StringAttributeData != null : !bindText_StringAttributeData.equals(that.bindText_StringAttributeData)) {
            bankAutoSignView.setBindText(bindText_StringAttributeData.toString(bankAutoSignView.getContext()));
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, BankAutoSignView objectToBind, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(BankAutoSignView bankAutoSignView, int i) {
        // The bound listener runs before the second check, so a change made by that listener is
        // also caught.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, bankAutoSignView, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, BankAutoSignView bankAutoSignView) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            // Any registered listener is told first, and EpoxyModel's own handling runs after it.
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, bankAutoSignView, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, bankAutoSignView);
    }

    @Override
    public void onVisibilityStateChanged(int i, BankAutoSignView bankAutoSignView) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, bankAutoSignView, i);
        }
        super.onVisibilityStateChanged(i, bankAutoSignView);
    }

    @Override
    public void unbind(BankAutoSignView bankAutoSignView) {
        super.unbind(bankAutoSignView);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, bankAutoSignView);
        }
        // After this, a recycled view holds no unbind click action until it is bound again.
        bankAutoSignView.setOnUnbindClickListener(null);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // Returning the total span count makes the row span the full width of a grid layout.
        return i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // super.equals first compares the state EpoxyModel itself holds, such as the id, before
        // the attributes declared here.
        if (!(obj instanceof WalletBankAutoSignModel) || !super.equals(obj)) {
            return false;
        }
        WalletBankAutoSignModel that = (WalletBankAutoSignModel) obj;
        // Each lifecycle listener counts only by whether it is present, so two models with
        // different non-null listeners can still be equal.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null) || bankLogo_Int != that.bankLogo_Int) {
            return false;
        }
        if (bankName_StringAttributeData == null ? that.bankName_StringAttributeData != null : !bankName_StringAttributeData.equals(that.bankName_StringAttributeData)) {
            return false;
        }
        if (bankNumber_StringAttributeData == null ? that.bankNumber_StringAttributeData != null : !bankNumber_StringAttributeData.equals(that.bankNumber_StringAttributeData)) {
            return false;
        }
        if (bindText_StringAttributeData == null ? that.bindText_StringAttributeData != null : !bindText_StringAttributeData.equals(that.bindText_StringAttributeData)) {
            return false;
        }
        if ((unbindBank_OnClickListener == null) == (that.unbindBank_OnClickListener == null)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i;
        int result = super.hashCode();
        // Mixes the values with the factor 31 and uses 1 or 0 for each listener's presence, so the
        // result agrees with equals.
        int hashCode = ((((((((((((((((result * 31) + (onBindListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + bankLogo_Int) * 31) + (bankName_StringAttributeData != null ? bankName_StringAttributeData.hashCode() : 0)) * 31) + (bankNumber_StringAttributeData != null ? bankNumber_StringAttributeData.hashCode() : 0)) * 31) + (bindText_StringAttributeData != null ? bindText_StringAttributeData.hashCode() : 0)) * 31;
        if (unbindBank_OnClickListener == null) {
            i = 0;
        } else {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "WalletBankAutoSignViewModel_{bankLogo_Int=" + bankLogo_Int + ", bankName_StringAttributeData=" + bankName_StringAttributeData + ", bankNumber_StringAttributeData=" + bankNumber_StringAttributeData + ", bindText_StringAttributeData=" + bindText_StringAttributeData + ", unbindBank_OnClickListener=" + unbindBank_OnClickListener + "}" + super.toString();
    }

    /**
     * Always throws, because the view is created in buildView and not inflated.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
}
