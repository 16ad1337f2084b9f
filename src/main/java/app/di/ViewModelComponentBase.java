package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component as HiltViewModelFactory reaches it: viewModelProviders() is the map of
 * view-model class names to providers.
 */
public abstract class ViewModelComponentBase implements ViewModelComponent, GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

  public abstract Map<String, Provider<ViewModel>> viewModelProviders();

  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    return viewModelProviders();
  }
}
