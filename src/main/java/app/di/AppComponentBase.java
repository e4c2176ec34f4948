package app.di;

import builders.SubcomponentBuilder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/**
 * The application-wide component as Hilt's managers see it: it injects the app, answers the
 * fragment context flag and builds the per-activity retained components. AppComponent answers
 * the last two under the names getBooleanSet and newSubcomponentBuilder.
 */
public abstract class AppComponentBase implements AppInjector, SingletonComponent, GeneratedComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    /** The values bound for the fragment context fix flag; empty leaves the flag unset. */
    public abstract Set<Boolean> getBooleanSet();

    public abstract SubcomponentBuilder newSubcomponentBuilder();

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return getBooleanSet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return newSubcomponentBuilder();
    }
}
