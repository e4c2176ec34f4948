/*
 * Builds the activity-retained component on top of the app component; a caller may set the
 * saved-state holder and then calls build.
 */
package app.di;

import builders.SubcomponentBuilder;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the component that lives as long as an activity's view models.
 */
public final class SubcomponentBuilderImpl implements SubcomponentBuilder {
    /**
     * Parent component given to every retained component this builder creates.
     */
    private final AppComponent appComponent;
    private SavedStateHandleHolder savedStateHandleHolder;

    public SubcomponentBuilderImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = holder;
        // Returns itself so the setter can be chained before build.
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Each call returns a new component over the same app component.
        return new RetainedComponent(appComponent);
    }
}
