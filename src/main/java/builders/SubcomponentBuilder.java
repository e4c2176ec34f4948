package builders;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Hilt's ActivityRetainedComponentBuilder under the name the generated component uses.
 */
public interface SubcomponentBuilder extends ActivityRetainedComponentBuilder {
}
