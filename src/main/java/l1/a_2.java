package l1;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * View model creation extras under their short name: reads every key from the extras it wraps.
 * a_3.b is the empty extras.
 */
public class a_2 extends CreationExtras {
    private final CreationExtras extras;

    public a_2(CreationExtras extras) {
        this.extras = extras;
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return extras.get(key);
    }

    /** The empty extras. */
    public static final class a_3 {
        public static final a_2 b = new a_2(CreationExtras.Empty.INSTANCE);

        private a_3() {
        }
    }
}
