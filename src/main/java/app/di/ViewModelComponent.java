package app.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * A view model's component as Hilt's view model factory sees it: the map of view model providers
 * keyed by class name. No view model here is built with assisted arguments.
 */
public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /** The view model providers keyed by class name; ViewModelFactory builds them. */
    public abstract Map<String, Provider<ViewModel>> getViewModelMap();

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return getViewModelMap();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }
}
