/*
 * Builds a NotLocationView in code, sized to fill its parent, and gives it one root click listener
 * for an Epoxy list. setOpenLocation stores the listener after onMutation, and bind sets it on the
 * view. The diff bind sets it only when it appeared or disappeared compared with the previous
 * model, and unbind clears it. equals and hashCode see the listener only as present or absent, and
 * that hash backs the checks run before and after binding.
 */
package app.home.view;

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

public class MainListItemEmptyModel extends EpoxyModel<NotLocationView> implements GeneratedModel<NotLocationView>, MainListItemEmptyModelBuilder {
  /**
   * Lifecycle callbacks with no setter here; each is used only when non-null and is compared only
   * by presence.
   */
  public OnModelBoundListener<MainListItemEmptyModel, NotLocationView> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<MainListItemEmptyModel, NotLocationView> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<MainListItemEmptyModel, NotLocationView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<MainListItemEmptyModel, NotLocationView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Passed to the view's setOnRootClickListener. It is null until setOpenLocation runs, and a null
   * value is passed through as is.
   */
  public View.OnClickListener openLocation_OnClickListener = null;

  @Override
  public void bind(NotLocationView object) {
    super.bind(object);
    // The full bind always sets the listener, even when it is null, so a reused view gets this
    // model's value.
    object.setOnRootClickListener(openLocation_OnClickListener);
  }

  @Override
  public void bind(NotLocationView object, EpoxyModel previousModel) {
    // With any other previous model type no diff is possible, so the full bind runs.
    if (!(previousModel instanceof MainListItemEmptyModel)) {
      bind(object);
      return;
    }
    MainListItemEmptyModel that = (MainListItemEmptyModel) previousModel;
    // super.bind is used so the listener is not set twice.
    super.bind(object);
    // The listener is rebound only when its presence changed
    if ((openLocation_OnClickListener == null) != (that.openLocation_OnClickListener == null)) {
      // Example: the previous model had null and this one has a listener, so it is set here. If
      // both are non-null, the view keeps the earlier listener.
      object.setOnRootClickListener(openLocation_OnClickListener);
    }
  }

  @Override
  public NotLocationView buildView(ViewGroup parent) {
    NotLocationView view = new NotLocationView(parent.getContext());
    // MATCH_PARENT in both directions, so the view takes the parent's full width and height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public void handlePostBind(NotLocationView object, int position) {
    // The bound callback runs first, and then the hash is compared with the one recorded at addTo,
    // so a callback that changes the model fails validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, NotLocationView object, int position) {
    // Among this class's setters, only switching the listener between null and non-null changes
    // the hash, so only that change is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MainListItemEmptyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainListItemEmptyModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight, int totalViewVisibleWidth, NotLocationView view) {
    // The callback gets the model and the view first, then the four measurements, and it runs
    // before the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int currentVisibilityState, NotLocationView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, currentVisibilityState);
    }
    super.onVisibilityStateChanged(currentVisibilityState, view);
  }

  @Override
  public MainListItemEmptyModel setOpenLocation(View.OnClickListener openLocation) {
    onMutation();
    this.openLocation_OnClickListener = openLocation;
    return this;
  }

  @Override
  public void unbind(NotLocationView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the root listener after the unbound callback, so a view waiting for reuse no longer
    // refers to this model's listener.
    object.setOnRootClickListener(null);
  }

  /**
   * The click listener counts only as null or non-null. Swapping one non-null listener for another
   * keeps the models equal, and bind will not rebind it.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MainListItemEmptyModel)) return false;
    if (!super.equals(o)) return false;
    MainListItemEmptyModel that = (MainListItemEmptyModel) o;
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
    if ((openLocation_OnClickListener == null) != (that.openLocation_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked value: with base hash h, no lifecycle callbacks and a listener set, the result is
    // h·31^5 + 1, that is h·28629151 + 1, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (openLocation_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller. addWithDebugValidation then records,
    // when debug validation is on, the hash that the pre- and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getViewType() {
    // A 0 lets Epoxy derive the view type from the model class.
    return 0;
  }

  @Override
  public int getSpanSize(int width, int height, int position) {
    // Returns the first argument, the full span count Epoxy passes, so the view spans its whole
    // row in a grid.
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
    // Shows only the click listener, then the base description.
    return "MainListItemEmptyModel_{"
        + "openLocation_OnClickListener=" + openLocation_OnClickListener
        + "}"
        + super.toString();
  }
}
