/*
 * Describes one header row of a wallet history list as an Epoxy model that inflates a fixed layout
 * into a WalletDetailHolder, holding the datetime, income, pay and chooseListener fields inherited
 * from WalletDetailModel. Each field setter calls onMutation before writing. addTo records the
 * model's state so that handlePreBind and handlePostBind can confirm nothing changed between
 * adding, binding and the bind listener running. Optional bind, unbind and visibility listeners
 * run around the matching base-class steps, and equals and hashCode let Epoxy diff rebuilt models
 * to decide whether a row must be rebound.
 */
package app.wallet.view;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.tortania.pay.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class WalletHistoryHeadModel extends WalletDetailModel implements GeneratedModel<WalletDetailModel.WalletDetailHolder>, WalletHistoryHeadModelBuilder {
  /**
   * Listener fields count in equals and hashCode only by whether they are set, so swapping one
   * non-null listener for another does not make two models differ.
   */
  public OnModelBoundListener<WalletHistoryHeadModel, WalletDetailHolder> bindListener;

  public OnModelUnboundListener<WalletHistoryHeadModel, WalletDetailHolder> unbindListener;

  public OnModelVisibilityStateChangedListener<WalletHistoryHeadModel, WalletDetailHolder> visibilityListener;

  public OnModelVisibilityChangedListener<WalletHistoryHeadModel, WalletDetailHolder> visibilityChangedListener;

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.layout_bank_history_head;
  }

  @Override
  public WalletHistoryHeadModel setOnChooseClickListener(Function0<Unit> chooseListener) {
    // onMutation comes before the write so Epoxy can reject a change to a model already added to a
    // controller; the other field setters follow the same order.
    onMutation();
    this.chooseListener = chooseListener;
    return this;
  }

  @Override
  public WalletDetailHolder createNewHolder(ViewParent parent) {
    return new WalletDetailHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WalletHistoryHeadModel)) {
      return false;
    }
    // The base comparison runs first, so differing ids or base-class state end the check before
    // any field here is read.
    if (!super.equals(o)) {
      return false;
    }
    WalletHistoryHeadModel that = (WalletHistoryHeadModel) o;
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
    if (datetime != null ? !datetime.equals(that.datetime) : that.datetime != null) {
      return false;
    }
    if (income != null ? !income.equals(that.income) : that.income != null) {
      return false;
    }
    if (pay != null ? !pay.equals(that.pay) : that.pay != null) {
      return false;
    }
    // chooseListener is compared with equals, unlike the four listener fields, so two models
    // holding different function objects that are not equal count as different and the row is
    // rebound.
    if (chooseListener != null ? !chooseListener.equals(that.chooseListener) : that.chooseListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which looks only at whether it is set; for
    // example, with bindListener set this step gives 31 * base + 1.
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (datetime != null ? datetime.hashCode() : 0);
    result = 31 * result + (income != null ? income.hashCode() : 0);
    result = 31 * result + (pay != null ? pay.hashCode() : 0);
    result = 31 * result + (chooseListener != null ? chooseListener.hashCode() : 0);
    return result;
  }

  @Override
  public WalletHistoryHeadModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WalletHistoryHeadModel setDescription(@Nullable CharSequence setDescription) {
    super.id(setDescription);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the stored state reflects the model as added; both validate calls
    // compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public WalletHistoryHeadModel setIncome(String income) {
    onMutation();
    this.income = income;
    return this;
  }

  @Override
  public WalletHistoryHeadModel setPay(String pay) {
    onMutation();
    this.pay = pay;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WalletDetailHolder object) {
    if (visibilityChangedListener != null) {
      // The model's own listener sees the visibility change before the base implementation handles
      // it.
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WalletDetailHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WalletHistoryHeadModel setDatetime(String datetime) {
    onMutation();
    this.datetime = datetime;
    return this;
  }

  @Override
  public void unbind(WalletDetailHolder holder) {
    super.unbind(holder);
    // The unbind listener runs only after the base unbind has finished with the holder.
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(WalletDetailHolder holder, int position) {
    if (bindListener != null) {
      // The bind listener runs before the validation below, so a listener that mutates this model
      // during binding is reported with the during-bind message.
      bindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, WalletDetailHolder object, int position) {
    // Catches a setter call made after addTo but before this row was bound, with the position
    // included in the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "WalletHistoryHeadHolder_{"
        + "datetime=" + datetime
        + ", income=" + income
        + ", pay=" + pay
        + "}"
        + super.toString();
  }
}
