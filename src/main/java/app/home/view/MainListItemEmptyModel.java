package app.home.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;

import e.a.a.j0;
import e.a.a.n0;
import e.a.a.o0;
import e.a.a.p0;

/**
 * Binds a NotLocationView with one root click listener. The view fills its parent in both
 * directions.
 */
public class MainListItemEmptyModel extends e.a.a.o_2<NotLocationView> implements e.a.a.u_2<NotLocationView>, MainListItemEmptyModelBuilder {
  public j0<MainListItemEmptyModel, NotLocationView> onModelBoundListener_epoxyGeneratedModel;
  public n0<MainListItemEmptyModel, NotLocationView> onModelUnboundListener_epoxyGeneratedModel;
  public p0<MainListItemEmptyModel, NotLocationView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public o0<MainListItemEmptyModel, NotLocationView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  public View.OnClickListener openLocation_OnClickListener = null;

  @Override
  public void m0(NotLocationView object) {
    super.m0(object);
    object.setOnRootClickListener(openLocation_OnClickListener);
  }

  @Override
  public void n0(NotLocationView object, e.a.a.o_2 previousModel) {
    if (!(previousModel instanceof MainListItemEmptyModel)) {
      m0(object);
      return;
    }
    MainListItemEmptyModel that = (MainListItemEmptyModel) previousModel;
    // super.m0 is used so the listener is not set twice.
    super.m0(object);
    // The listener is rebound only when its presence changed
    if ((openLocation_OnClickListener == null) != (that.openLocation_OnClickListener == null)) {
      object.setOnRootClickListener(openLocation_OnClickListener);
    }
  }

  @Override
  public NotLocationView p0(ViewGroup parent) {
    NotLocationView view = new NotLocationView(parent.getContext());
    // MATCH_PARENT on both axes, while the other item models here wrap their height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public void m(NotLocationView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.a(this, object, position);
    }
    L0("The model was changed during the bind call.", position);
  }

  @Override
  public void b0(EpoxyViewHolder holder, NotLocationView object, int position) {
    L0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MainListItemEmptyModel x0(long id) {
    super.x0(id);
    return this;
  }

  @Override
  public MainListItemEmptyModel id(@Nullable CharSequence key) {
    super.y0(key);
    return this;
  }

  @Override
  public void F0(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight, int totalViewVisibleWidth, NotLocationView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.a(this, view, percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth);
    }
    super.F0(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, view);
  }

  @Override
  public void G0(int currentVisibilityState, NotLocationView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.a(this, view, currentVisibilityState);
    }
    super.G0(currentVisibilityState, view);
  }

  @Override
  public MainListItemEmptyModel setOpenLocation(View.OnClickListener openLocation) {
    C0();
    this.openLocation_OnClickListener = openLocation;
    return this;
  }

  /**
   * After the unbind listener runs, the root click is cleared so a recycled view keeps no handler
   * from this model.
   */
  @Override
  public void K0(NotLocationView object) {
    super.K0(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.a(this, object);
    }
    object.setOnRootClickListener(null);
  }

  /**
   * The click listener counts only as null or non-null. Swapping one non-null listener for another
   * keeps the models equal, and n0 will not rebind it.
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

  /**
   * Each presence-only field adds 1 or 0, matching equals. With nothing set, the result is
   * super.hashCode() * 31^5, with wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (openLocation_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void k0(e.a.a.m_2 controller) {
    super.k0(controller);
    l0(controller);
  }

  @Override
  public int u0() {
    return 0;
  }

  /**
   * Returns the full width argument whatever the height or position.
   */
  @Override
  public int t0(int width, int height, int position) {
    return width;
  }

  /**
   * Always throws, because the view is created in p0.
   */
  @Override
  @LayoutRes
  public int q0() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public String toString() {
    return "MainListItemEmptyModel_{"
        + "openLocation_OnClickListener=" + openLocation_OnClickListener
        + "}"
        + super.toString();
  }
}
