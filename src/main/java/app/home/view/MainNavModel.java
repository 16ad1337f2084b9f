/*
 * Builds a GoodItemView in code for an Epoxy list and feeds it a FuluItem, a GoodItem and one
 * click listener. The setters for these three call onMutation and return the model for chaining,
 * while setSpanSize hands a callback to the base class's spanSizeOverride. The diff bind pushes an
 * item again when it no longer equals the previous model's item and resends the click listener
 * with it. The hash built by hashCode is what the pre- and post-bind checks compare.
 */
package app.home.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.tortania.pay.db.FuluItem;
import com.tortania.pay.db.GoodItem;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Binds a GoodItemView from a FuluItem, a GoodItem and a click listener. The items are compared
 * with equals; the click listener only by presence.
 */
public class MainNavModel extends EpoxyModel<GoodItemView> implements GeneratedModel<GoodItemView>, MainNavModelBuilder {
  /**
   * Lifecycle callbacks with no setter here; each is called only when non-null and is compared
   * only by presence.
   */
  public OnModelBoundListener<MainNavModel, GoodItemView> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<MainNavModel, GoodItemView> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<MainNavModel, GoodItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<MainNavModel, GoodItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Passed to the view's setFult. It is set through setFuluItem, so the setter and field names
   * differ.
   */
  public FuluItem fult_FuluItem = null;
  public GoodItem goodItem_GoodItem = null;
  public View.OnClickListener itemClick_OnClickListener = null;

  @Override
  public void bind(GoodItemView object) {
    // All three values are set, nulls included, in the order FuluItem, listener, GoodItem.
    super.bind(object);
    object.setFult(fult_FuluItem);
    object.setItemClickListener(itemClick_OnClickListener);
    object.setGoodItem(goodItem_GoodItem);
  }

  @Override
  public void bind(GoodItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof MainNavModel)) {
      bind(object);
      return;
    }
    MainNavModel that = (MainNavModel) previousModel;
    // super.bind is used so the three properties are not all pushed again.
    super.bind(object);
    // Items are rebound when they changed, with the click listener that captures them; otherwise
    // the listener when its presence changed
    if (fult_FuluItem != null ? !fult_FuluItem.equals(that.fult_FuluItem) : that.fult_FuluItem != null) {
      object.setFult(fult_FuluItem);
      object.setItemClickListener(itemClick_OnClickListener);
    }
    if ((itemClick_OnClickListener == null) != (that.itemClick_OnClickListener == null)) {
      object.setItemClickListener(itemClick_OnClickListener);
    }
    // Example: the previous model has an equal FuluItem but a different GoodItem, so only
    // setGoodItem and setItemClickListener run. When both items and the listener's presence
    // change, setItemClickListener runs three times with the same value.
    if (goodItem_GoodItem != null ? !goodItem_GoodItem.equals(that.goodItem_GoodItem) : that.goodItem_GoodItem != null) {
      object.setGoodItem(goodItem_GoodItem);
      object.setItemClickListener(itemClick_OnClickListener);
    }
  }

  @Override
  public GoodItemView buildView(ViewGroup parent) {
    GoodItemView view = new GoodItemView(parent.getContext());
    // The view takes the parent's full width, and its height comes from its own content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public MainNavModel setFuluItem(FuluItem fult) {
    onMutation();
    this.fult_FuluItem = fult;
    return this;
  }

  @Override
  public MainNavModel setGoodItem(GoodItem goodItem) {
    onMutation();
    this.goodItem_GoodItem = goodItem;
    return this;
  }

  @Override
  public void handlePostBind(GoodItemView object, int position) {
    // The bound callback runs first and the hash check second, so a callback that changes a hashed
    // field fails validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, GoodItemView object, int position) {
    // Fails when a setter, between addTo and binding, changed FuluItem or GoodItem to a value with
    // another hash or toggled the listener between null and non-null.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MainNavModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainNavModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainNavModel setItemClickListener(View.OnClickListener itemClick) {
    onMutation();
    this.itemClick_OnClickListener = itemClick;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight, int totalViewVisibleWidth, GoodItemView view) {
    // The callback gets the model and the view before the four measurements, and it runs before
    // the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int currentVisibilityState, GoodItemView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, currentVisibilityState);
    }
    super.onVisibilityStateChanged(currentVisibilityState, view);
  }

  /**
   * Unlike the other setters, this one does not call onMutation first. It passes the value, possibly null,
   * straight to spanSizeOverride.
   */
  @Override
  public MainNavModel setSpanSize(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSize) {
    // A non-null callback takes precedence over getSpanSize when Epoxy works out this item's span;
    // null leaves getSpanSize in charge.
    super.spanSizeOverride(spanSize);
    return this;
  } 

  @Override
  public void unbind(GoodItemView object) {
    // The item listener is cleared after the unbound callback. FuluItem and GoodItem stay on the
    // view until it is bound again.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setItemClickListener(null);
  }

  /**
   * Every listener counts only as null or non-null. FuluItem and GoodItem are compared with
   * equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MainNavModel)) return false;
    if (!super.equals(o)) return false;
    MainNavModel that = (MainNavModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (fult_FuluItem != null ? !fult_FuluItem.equals(that.fult_FuluItem) : that.fult_FuluItem != null) {
      return false;
    }
    if (goodItem_GoodItem != null ? !goodItem_GoodItem.equals(that.goodItem_GoodItem) : that.goodItem_GoodItem != null) {
      return false;
    }
    if ((itemClick_OnClickListener == null) != (that.itemClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Each presence-only field adds 1 or 0. FuluItem and GoodItem add their hashCode, or 0 when
   * null.
   */
  @Override
  public int hashCode() {
    // Example: with base hash h, no callbacks, both items null and a listener set, the result is
    // h·31^7 + 1, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (fult_FuluItem != null ? fult_FuluItem.hashCode() : 0);
    result = 31 * result + (goodItem_GoodItem != null ? goodItem_GoodItem.hashCode() : 0);
    result = 31 * result + (itemClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller. After that, addWithDebugValidation
    // records, when validation is on, the hash the bind checks use.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getViewType() {
    // A 0 makes Epoxy derive the view type from the model class.
    return 0;
  }

  @Override
  public int getSpanSize(int width, int height, int position) {
    // Used only when no span callback is set. It returns the first argument, the full span count,
    // so the item fills its row.
    return width;
  }

  /**
   * Always throws, because the view is created in buildView.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public String toString() {
    // Lists the three data fields but not the lifecycle or span callbacks, then the base
    // description.
    return "MainNavViewModel_{"
        + "fult_FuluItem=" + fult_FuluItem
        + ", goodItem_GoodItem=" + goodItem_GoodItem
        + ", itemClick_OnClickListener=" + itemClick_OnClickListener
        + "}"
        + super.toString();
  }
}
