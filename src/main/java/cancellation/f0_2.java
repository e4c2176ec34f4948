package cancellation;

import dagger.hilt.EntryPoints;

/** Hilt's EntryPoints.get under the short name the injecting activity base calls. */
public final class f0_2 {
    private f0_2() {
    }

    public static <T> T l(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }
}
