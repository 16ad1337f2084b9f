/*
 * Binds a bank name, a tip text and an optional TextView configurator to a BankHistoryTopView that
 * is built in code instead of inflated, so buildView supplies the view and getDefaultLayout
 * throws. Setters call onMutation before writing, addTo snapshots the state, and the pre-bind and
 * post-bind checks report any later change. When Epoxy rebinds over a previous model of this
 * class, only fields that differ are pushed to the view. unbind clears the configurator so a
 * recycled view keeps no reference to it.
 */
package app.wallet.view;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class WalletHistoryHeadTopViewModel extends EpoxyModel<BankHistoryTopView> implements GeneratedModel<BankHistoryTopView>, WalletHistoryHeadTopModelBuilder {
  public OnModelBoundListener<WalletHistoryHeadTopViewModel, BankHistoryTopView> bindListener;

  public OnModelUnboundListener<WalletHistoryHeadTopViewModel, BankHistoryTopView> unbindListener;

  public OnModelVisibilityStateChangedListener<WalletHistoryHeadTopViewModel, BankHistoryTopView> visibilityListener;

  public OnModelVisibilityChangedListener<WalletHistoryHeadTopViewModel, BankHistoryTopView> visibilityChangedListener;

  /**
   * Both text fields start null and are handed to the view as they are, so an unset field reaches
   * setWalletBankTip or setWalletBankName as null.
   */
  public CharSequence tipText = null;

  public CharSequence bankName = null;

  /**
   * Tracked only by whether it is set in equals, hashCode and the diff bind, so replacing one
   * non-null function with another is not seen as a change.
   */
  public Function1<? super TextView, Unit> textConfigurator = null;

  @Override
  public WalletHistoryHeadTopViewModel setBankName(CharSequence bankName) {
    onMutation();
    this.bankName = bankName;
    return this;
  }

  @Override
  public WalletHistoryHeadTopViewModel setTipText(CharSequence tipText) {
    onMutation();
    this.tipText = tipText;
    return this;
  }

  @Override
  public BankHistoryTopView buildView(ViewGroup parent) {
    BankHistoryTopView v = new BankHistoryTopView(parent.getContext());
    // The row fills the parent's width and takes the height its content needs.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, BankHistoryTopView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public WalletHistoryHeadTopViewModel setTextConfigurator(
      Function1<? super TextView, Unit> textConfigurator) {
    onMutation();
    this.textConfigurator = textConfigurator;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BankHistoryTopView object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BankHistoryTopView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WalletHistoryHeadTopViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WalletHistoryHeadTopViewModel id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(BankHistoryTopView object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
    // Cleared last, after the listener, so a recycled view no longer holds this model's function.
    object.setTextConfigurator(null);
  }

  @Override
  public void bind(BankHistoryTopView object) {
    super.bind(object);
    // The full bind pushes all three fields whatever their values, nulls included.
    object.setWalletBankTip(tipText);
    object.setWalletBankName(bankName);
    object.setTextConfigurator(textConfigurator);
  }

  @Override
  public void bind(BankHistoryTopView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so the full bind runs
    // instead.
    if (!(previousModel instanceof WalletHistoryHeadTopViewModel)) {
      bind(object);
      return;
    }
    WalletHistoryHeadTopViewModel that = (WalletHistoryHeadTopViewModel) previousModel;
    super.bind(object);
    // Each text field is reset only when it differs from the previous model; for example, changing
    // only bankName from "A" to "B" calls setWalletBankName once and leaves the tip untouched.
    if (tipText != null ? !tipText.equals(that.tipText) : that.tipText != null) {
      object.setWalletBankTip(tipText);
    }
    if (bankName != null ? !bankName.equals(that.bankName) : that.bankName != null) {
      object.setWalletBankName(bankName);
    }
    // The configurator is pushed only when one model has it and the other does not, so two
    // different non-null functions leave the view's current one in place.
    if ((textConfigurator == null) != (that.textConfigurator == null)) {
      object.setTextConfigurator(textConfigurator);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WalletHistoryHeadTopViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WalletHistoryHeadTopViewModel that = (WalletHistoryHeadTopViewModel) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (tipText != null ? !tipText.equals(that.tipText) : that.tipText != null) {
      return false;
    }
    if (bankName != null ? !bankName.equals(that.bankName) : that.bankName != null) {
      return false;
    }
    if ((textConfigurator == null) != (that.textConfigurator == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (tipText != null ? tipText.hashCode() : 0);
    result = 31 * result + (bankName != null ? bankName.hashCode() : 0);
    result = 31 * result + (textConfigurator != null ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Nothing here needs a layout, because the view comes from buildView and getViewType is
    // overridden.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row cover every column of a grid; with 4 spans the
    // row takes all 4.
    return totalSpanCount;
  }

  @Override
  public void handlePostBind(BankHistoryTopView object, int position) {
    if (bindListener != null) {
      // The listener runs first and the validation second, so a change the listener makes to this
      // model during binding is reported.
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "WalletHistoryHeadTopViewModel_{"
        + "tipText_CharSequence=" + tipText
        + ", bankName_CharSequence=" + bankName
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    // Zero means no view type is given here, so Epoxy assigns one of its own for this model class.
    return 0;
  }
}
