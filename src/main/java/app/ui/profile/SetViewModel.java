/*
 * Epoxy model for the programmatically built SettingsView. Builder-style setters store an
 * AppSettings instance and five listeners, and bind copies them onto the view. item(...) must be
 * called before addTo, which is tracked in bit 0 of _epoxyObservedBits. Each of the six setters
 * calls onMutation so Epoxy can check the model is not modified after being added. Beyond the base
 * class, equality, hashing and the partial bind look only at whether each field is null, not at
 * which instance it holds.
 */
package app.ui.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.settings.prefs.AppSettings;

import java.util.BitSet;

public class SetViewModel extends EpoxyModel<SettingsView>
    implements GeneratedModel<SettingsView>, SettingsModelBuilder {
  /**
   * Optional hooks called from handlePostBind, unbind and the two visibility callbacks; their
   * nullness also takes part in equals and hashCode.
   */
  public OnModelBoundListener<SetViewModel, SettingsView> boundListener_EpoxyGeneratedModel;
  public OnModelUnboundListener<SetViewModel, SettingsView> unboundListener_EpoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<SetViewModel, SettingsView> visibilityStateListener_EpoxyGeneratedModel;
  public OnModelVisibilityChangedListener<SetViewModel, SettingsView> visibilityChangedListener_EpoxyGeneratedModel;
  /**
   * Bit 0 records that item(...) has supplied prefs; addTo fails when it is clear.
   */
  public final BitSet _epoxyObservedBits = new BitSet(6);

  @NonNull
  public AppSettings prefs;

  @Nullable
  public View.OnClickListener accLogout_OnClickListener = null;

  @Nullable
  public View.OnClickListener feedBackListener_OnClickListener = null;

  @Nullable
  public View.OnClickListener aboutListener_OnClickListener = null;

  @Nullable
  public View.OnClickListener safeListener_OnClickListener = null;

  @Nullable
  public CompoundButton.OnCheckedChangeListener pushConfig_OnCheckedChangeListener = null;



  @Override
  @NonNull
  public SetViewModel item(@NonNull AppSettings prefs) {
    if (prefs == null) {
      throw new IllegalArgumentException("prefs cannot be null");
    }
    _epoxyObservedBits.set(0);
    onMutation();
    this.prefs = prefs;
    return this;
  }

  @Override
  public SetViewModel desClick(@Nullable View.OnClickListener about) {
    onMutation();
    this.aboutListener_OnClickListener = about;
    return this;
  }


  @Override
  public SetViewModel logoutClick(@Nullable View.OnClickListener accLogout) {
    onMutation();
    this.accLogout_OnClickListener = accLogout;
    return this;
  }


  @Override
  public SetViewModel pushClick(@Nullable View.OnClickListener feedBack) {
    onMutation();
    this.feedBackListener_OnClickListener = feedBack;
    return this;
  }


  @Override
  public SetViewModel modifyNameClick(@Nullable View.OnClickListener safe) {
    onMutation();
    this.safeListener_OnClickListener = safe;
    return this;
  }


  @Override
  public SetViewModel pushCheckedChange(@Nullable CompoundButton.OnCheckedChangeListener pushConfig) {
    onMutation();
    this.pushConfig_OnCheckedChangeListener = pushConfig;
    return this;
  }


  @Override
  public void addTo(EpoxyController modelCache) {
    super.addTo(modelCache);
    addWithDebugValidation(modelCache);
    // The check runs after the model has gone through super.addTo and addWithDebugValidation, so a
    // missing prefs surfaces as an IllegalStateException from addTo.
    if (!_epoxyObservedBits.get(0)) {
      throw new IllegalStateException("A value is required for setPrefs");
    }
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Calling this throws, so nothing may ask this model for a layout id; the view comes from
    // buildView instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(SettingsView object) {
    super.bind(object);
    // Sets all six values, passing null listeners through as well.
    object.setFeedbackListener(feedBackListener_OnClickListener);
    object.setLogoutListener(accLogout_OnClickListener);
    object.setPrefs(prefs);
    object.setPushListener(pushConfig_OnCheckedChangeListener);
    object.setAboutListener(aboutListener_OnClickListener);
    object.setSafeListener(safeListener_OnClickListener);
  }

  @Override
  public void bind(SettingsView object, EpoxyModel lastModel) {
    // Without a previous SetViewModel to compare against, it falls back to the full bind.
    if (!(lastModel instanceof SetViewModel)) {
      bind(object);
      return;
    }
    SetViewModel that = (SetViewModel) lastModel;
    super.bind(object);
    // A setter runs only when a field's nullness differs from the previous model's. If both models
    // hold a listener, the view keeps the old one even when the instances differ, and the same
    // holds for prefs.
    if ((feedBackListener_OnClickListener == null) != (that.feedBackListener_OnClickListener == null)) {
      object.setFeedbackListener(feedBackListener_OnClickListener);
    }
    if ((accLogout_OnClickListener == null) != (that.accLogout_OnClickListener == null)) {
      object.setLogoutListener(accLogout_OnClickListener);
    }
    if ((prefs == null) != (that.prefs == null)) {
      object.setPrefs(prefs);
    }
    if ((pushConfig_OnCheckedChangeListener == null) != (that.pushConfig_OnCheckedChangeListener == null)) {
      object.setPushListener(pushConfig_OnCheckedChangeListener);
    }
    if ((aboutListener_OnClickListener == null) != (that.aboutListener_OnClickListener == null)) {
      object.setAboutListener(aboutListener_OnClickListener);
    }
    if ((safeListener_OnClickListener == null) != (that.safeListener_OnClickListener == null)) {
      object.setSafeListener(safeListener_OnClickListener);
    }
  }

  @Override
  public void unbind(SettingsView object) {
    super.unbind(object);
    // The unbound hook runs first, while the view still holds its listeners.
    if (unboundListener_EpoxyGeneratedModel != null) {
      unboundListener_EpoxyGeneratedModel.onModelUnbound(this, object);
    }
    {
      // clear references to listeners
      object.setLogoutListener(null);
      object.setFeedbackListener(null);
      object.setAboutListener(null);
      object.setSafeListener(null);
      // prefs is not reset here, so the view keeps the last AppSettings until it is bound again.
      object.setPushListener(null);
    }
  }

  @Override
  public SettingsView buildView(ViewGroup parent) {
    SettingsView v = new SettingsView(parent.getContext());
    // Width is MATCH_PARENT and height is WRAP_CONTENT; MarginLayoutParams leaves room for margins
    // to be set later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public SetViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SetViewModel key(@Nullable CharSequence key) {
    // The key becomes the model id through super.id(CharSequence), and both id methods return this
    // for chaining.
    super.id(key);
    return this;
  }

  @Override
  public void handlePostBind(SettingsView view, int position) {
    OnModelBoundListener<SetViewModel, SettingsView> boundListener = boundListener_EpoxyGeneratedModel;
    if (boundListener != null) {
      boundListener.onModelBound(this, view, position);
    }
    // The bound hook runs before the check, so a hook that changes the model is reported as a
    // change during bind. Because hashCode reflects only nullness, only a field switching between
    // null and set counts as a change.
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SettingsView view, int position) {
    // Runs the same check before binding, catching changes made after the model was added.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SettingsView view) {
    OnModelVisibilityChangedListener<SetViewModel, SettingsView> listener = visibilityChangedListener_EpoxyGeneratedModel;
    if (listener != null) {
      // The model's own listener is told first and the base class handles the event afterwards;
      // visibility state below uses the same order.
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,
      visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SettingsView view) {
    OnModelVisibilityStateChangedListener<SetViewModel, SettingsView> listener = visibilityStateListener_EpoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public int getViewType() {
    // A constant view type, not derived from any layout resource.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row in a grid: with 3 spans the model returns 3.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SetViewModel)) return false;
    if (!super.equals(o)) return false;
    SetViewModel that = (SetViewModel) o;
    // After super.equals, fields are compared by nullness only, so two models holding different
    // non-null listeners are equal here.
    if ((boundListener_EpoxyGeneratedModel == null) != (that.boundListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((unboundListener_EpoxyGeneratedModel == null) != (that.unboundListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityStateListener_EpoxyGeneratedModel == null) != (that.visibilityStateListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityChangedListener_EpoxyGeneratedModel == null) != (that.visibilityChangedListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((prefs == null) != (that.prefs == null)) {
      return false;
    }
    if ((accLogout_OnClickListener == null) != (that.accLogout_OnClickListener == null)) {
      return false;
    }
    if ((feedBackListener_OnClickListener == null) != (that.feedBackListener_OnClickListener == null)) {
      return false;
    }
    if ((aboutListener_OnClickListener == null) != (that.aboutListener_OnClickListener == null)) {
      return false;
    }
    if ((safeListener_OnClickListener == null) != (that.safeListener_OnClickListener == null)) {
      return false;
    }
    if ((pushConfig_OnCheckedChangeListener == null) != (that.pushConfig_OnCheckedChangeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field adds 1 or 0. With a base hash of 0 and only prefs set, the four hooks leave 0 and
    // prefs gives 1. The five later fields then multiply that by 31^5, giving 28629151.
    result = 31 * result + (boundListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (prefs != null ? 1 : 0);
    result = 31 * result + (accLogout_OnClickListener != null ? 1 : 0);
    result = 31 * result + (feedBackListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (aboutListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (safeListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (pushConfig_OnCheckedChangeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SetViewModel_{"
        + "prefs_PreferenceStorage=" + prefs
        + ", accLogout_OnClickListener=" + accLogout_OnClickListener
        + ", feedBackListener_OnClickListener=" + feedBackListener_OnClickListener
        + ", aboutListener_OnClickListener=" + aboutListener_OnClickListener
        + ", safeListener_OnClickListener=" + safeListener_OnClickListener
        + ", pushConfig_OnCheckedChangeListener=" + pushConfig_OnCheckedChangeListener
        + "}"
        + super.toString();
  }
}
