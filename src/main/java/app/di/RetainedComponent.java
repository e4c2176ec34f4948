/*
 * Lives for as long as an activity's retained scope and holds the app component and one retained
 * lifecycle. Every activity component it builds takes the app component and this instance as
 * parents. As a result, activity components rebuilt after a configuration change share the same
 * retained component. View model components are ViewModelFactory instances, built with the same
 * pair.
 */
package app.di;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * Component kept across an activity's configuration changes: it builds the activity components
 * and the view model components.
 */
public final class RetainedComponent implements ActivityRetainedComponent, dagger.hilt.internal.GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponent appComponent;
    /**
     * There is one lifecycle per retained component, and getActivityRetainedLifecycle returns this
     * same object on every call.
     */
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public RetainedComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is stored, but build never reads it, so each activity component has
                // the same content whatever activity was passed.
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                // RetainedComponent.this passes this retained component to the new activity
                // component, not the anonymous builder.
                return new ActivityComponentImpl(appComponent, RetainedComponent.this);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    /**
     * Each view model gets its own component; ViewModelFactory holds its providers.
     */
    public ViewModelComponentBuilder viewModelComponentBuilder() {
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // The SavedStateHandle is dropped. Because build passes only the two components, a
                // view model component made here holds no handle.
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                // The view model lifecycle is discarded in the same way, so nothing is registered
                // against it.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                return new ViewModelFactory(appComponent, RetainedComponent.this);
            }
        };
    }
}
