package yg;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager under the name the injecting fragment bases use: d() gives
 * the component.
 */
public interface b_2 extends GeneratedComponentManager<Object> {

    Object d();

    @Override
    default Object generatedComponent() {
        return d();
    }
}
