package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A class that hands out its generated component: Hilt's GeneratedComponentManager under the name
 * the injecting fragment bases use.
 */
public interface GeneratedComponentSource extends GeneratedComponentManager<Object> {
}
