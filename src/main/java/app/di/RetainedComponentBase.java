package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The retained (per activity, surviving configuration changes) component as Hilt reaches it:
 * savedStateBuilder() builds activity components, savedStateComponent() is the retained lifecycle.
 */
public abstract class RetainedComponentBase implements ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

  public abstract ActivityRetainedLifecycle savedStateComponent();

  public abstract ActivityComponentBuilder savedStateBuilder();

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return savedStateBuilder();
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return savedStateComponent();
  }
}
