package l1;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * View model creation extras under their short name: a copy of every entry of the extras it is
 * built from. The entries are kept in the library's own (Kotlin-internal) map, which is what
 * factories that copy extras in turn (Hilt's, through MutableCreationExtras) read. a_3.b is the
 * empty extras.
 */
public class a_2 extends CreationExtras {

    public a_2(CreationExtras extras) {
        getMap$lifecycle_viewmodel_release().putAll(extras.getMap$lifecycle_viewmodel_release());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }

    /** The empty extras. */
    public static final class a_3 {
        public static final a_2 b = new a_2(CreationExtras.Empty.INSTANCE);

        private a_3() {
        }
    }
}
