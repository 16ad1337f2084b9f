package app.di;

import com.tortania.pay.App;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application-level component as Hilt's managers reach it: AppComponent's
 * activityComponentBuilder() is the builder of retained components that Hilt asks for.
 */
public abstract class AppComponentBase implements SingletonComponent, GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

  public abstract ActivityRetainedComponentBuilder activityComponentBuilder();

  public abstract void inject(App app);

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return activityComponentBuilder();
  }
}
