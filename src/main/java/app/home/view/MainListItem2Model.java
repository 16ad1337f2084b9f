/*
 * Builds a GasStationDetailItemView in code and feeds it a MainGas, a UserBean, an int background
 * resource and two click listeners for an Epoxy list. The setters store each value after
 * onMutation and return the model so calls chain. Epoxy then calls bind, or the two-argument bind
 * when it can diff against the model last shown in that view; that bind pushes only what changed.
 * equals and hashCode decide what counts as a change: data by value or equals, listeners only by
 * whether they are set. The same hash is what the checks before and after binding compare against
 * the hash recorded when the model was added.
 */
package app.home.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.tortania.pay.db.MainGas;
import com.tortania.pay.db.UserBean;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class MainListItem2Model extends EpoxyModel<GasStationDetailItemView> implements GeneratedModel<GasStationDetailItemView>, MainListItemWithUserModelBuilder {
  /**
   * Optional lifecycle callbacks with no setter here. When non-null, each is called from
   * handlePostBind, unbind, onVisibilityStateChanged and onVisibilityChanged, in field order, and
   * each counts in equals and hashCode only by presence.
   */
  public OnModelBoundListener<MainListItem2Model, GasStationDetailItemView> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<MainListItem2Model, GasStationDetailItemView> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<MainListItem2Model, GasStationDetailItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<MainListItem2Model, GasStationDetailItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Passed unchanged to the view's setBackRes. It stays 0 until setBackRes is called and is
   * compared as a plain int in equals and in the diff bind.
   */
  public int backRes_Int = 0;
  public UserBean user_UserBean = null;
  public MainGas mainGas_MainGas = null;
  /**
   * Handed to the view's setOnDistanceClickListener, while itemClick goes to
   * setOnItemClickListener; unbind resets both on the view to null.
   */
  public View.OnClickListener navClick_OnClickListener = null;
  public View.OnClickListener itemClick_OnClickListener = null;

  @Override
  public MainListItem2Model setBackRes(int backRes) {
    onMutation();
    this.backRes_Int = backRes;
    return this;
  }

  @Override
  public void bind(GasStationDetailItemView object) {
    super.bind(object);
    object.setOnItemClickListener(itemClick_OnClickListener);
    object.setMainGas(mainGas_MainGas);
    object.setOnDistanceClickListener(navClick_OnClickListener);
    object.setBackRes(backRes_Int);
    object.setUser(user_UserBean);
  }

  @Override
  public void bind(GasStationDetailItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so the full bind runs
    // instead.
    if (!(previousModel instanceof MainListItem2Model)) {
      bind(object);
      return;
    }
    MainListItem2Model that = (MainListItem2Model) previousModel;
    // This calls super.bind rather than this.bind so the properties below are not all pushed a second
    // time.
    super.bind(object);
    // Only rebind what differs from the previously bound model; listeners are compared by presence
    if ((itemClick_OnClickListener == null) != (that.itemClick_OnClickListener == null)) {
      object.setOnItemClickListener(itemClick_OnClickListener);
    }
    // MainGas is compared with equals; the listeners, which capture it, follow it.
    if (mainGas_MainGas != null ? !mainGas_MainGas.equals(that.mainGas_MainGas) : that.mainGas_MainGas != null) {
      object.setMainGas(mainGas_MainGas);
      object.setOnItemClickListener(itemClick_OnClickListener);
      object.setOnDistanceClickListener(navClick_OnClickListener);
    }
    // When both models hold a non-null nav listener and MainGas is unchanged, nothing is set here,
    // so the view keeps the listener it already had.
    if ((navClick_OnClickListener == null) != (that.navClick_OnClickListener == null)) {
      object.setOnDistanceClickListener(navClick_OnClickListener);
    }
    // Example: the previous model has backRes 1 and this one has 2, with everything else equal;
    // the diff ends with a single setBackRes(2) call after super.bind.
    if (backRes_Int != that.backRes_Int) {
      object.setBackRes(backRes_Int);
    }
    if (user_UserBean != null ? !user_UserBean.equals(that.user_UserBean) : that.user_UserBean != null) {
      object.setUser(user_UserBean);
    }
  }

  @Override
  public GasStationDetailItemView buildView(ViewGroup parent) {
    // The view is built in code, so no layout resource is inflated; see getDefaultLayout.
    GasStationDetailItemView view = new GasStationDetailItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * The bound listener, when set, receives the adapter position before validateStateHasNotChangedSinceAdded runs.
   */
  @Override
  public void handlePostBind(GasStationDetailItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the bound callback, so a callback that mutates the model is also
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, GasStationDetailItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MainListItem2Model id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainListItem2Model id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainListItem2Model setItemClickListener(
      View.OnClickListener itemClick) {
    onMutation();
    this.itemClick_OnClickListener = itemClick;
    return this;
  }

  @Override
  public MainListItem2Model setMainGas(MainGas mainGas) {
    onMutation();
    this.mainGas_MainGas = mainGas;
    return this;
  }

  @Override
  public MainListItem2Model setNavClickListener(
      View.OnClickListener navClick) {
    onMutation();
    this.navClick_OnClickListener = navClick;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight, int totalViewVisibleWidth, GasStationDetailItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int currentVisibilityState, GasStationDetailItemView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, currentVisibilityState);
    }
    super.onVisibilityStateChanged(currentVisibilityState, view);
  }

  @Override
  public void unbind(GasStationDetailItemView object) {
    // The unbound callback runs after super.unbind, and then both click listeners are cleared.
    // MainGas, user and backRes stay on the view until the next bind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnDistanceClickListener(null);
    object.setOnItemClickListener(null);
  }

  @Override
  public MainListItem2Model setUser(UserBean user) {
    onMutation();
    this.user_UserBean = user;
    return this;
  }

  /**
   * Listeners count only as null or non-null. backRes is compared by value, user and MainGas by
   * equals. Two models that differ only in which non-null listener they hold are therefore equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MainListItem2Model)) return false;
    if (!super.equals(o)) return false;
    MainListItem2Model that = (MainListItem2Model) o;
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
    if (backRes_Int != that.backRes_Int) {
      return false;
    }
    if (user_UserBean != null ? !user_UserBean.equals(that.user_UserBean) : that.user_UserBean != null) {
      return false;
    }
    if (mainGas_MainGas != null ? !mainGas_MainGas.equals(that.mainGas_MainGas) : that.mainGas_MainGas != null) {
      return false;
    }
    if ((navClick_OnClickListener == null) != (that.navClick_OnClickListener == null)) {
      return false;
    }
    if ((itemClick_OnClickListener == null) != (that.itemClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Presence-only fields add 1 or 0, backRes adds its own value, and user adds its hashCode; int
    // overflow simply wraps. Counting only MainGas presence still agrees with equals, because two
    // equal models have it null or non-null together.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + backRes_Int;
    result = 31 * result + (user_UserBean != null ? user_UserBean.hashCode() : 0);
    result = 31 * result + (mainGas_MainGas != null ? 1 : 0);
    result = 31 * result + (navClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (itemClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * The base class sees the controller first, then addWithDebugValidation receives the same controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getViewType() {
    // A 0 lets Epoxy derive the view type from the model class, which keeps these code-built views
    // apart from other models that also return 0.
    return 0;
  }

  @Override
  public int getSpanSize(int width, int height, int position) {
    return width;
  }

  /**
   * Always throws, because the view comes from buildView and no layout id exists.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public String toString() {
    // Lists the data fields but not the four lifecycle callbacks, then appends the base
    // description.
    return "MainListItem2ViewModel_{"
        + "backRes_Int=" + backRes_Int
        + ", user_UserBean=" + user_UserBean
        + ", mainGas_MainGas=" + mainGas_MainGas
        + ", navClick_OnClickListener=" + navClick_OnClickListener
        + ", itemClick_OnClickListener=" + itemClick_OnClickListener
        + "}"
        + super.toString();
  }
}
