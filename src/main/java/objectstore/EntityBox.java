package objectstore;

import io.objectbox.Box;
import io.objectbox.ForwardingBox;

/**
 * ObjectBox's Box under the name the generated component uses. BoxStore.boxFor hands out plain
 * boxes, so an EntityBox wraps the store's box for its entity class and forwards every call to
 * it; it can be passed wherever a Box is expected.
 */
public final class EntityBox<T> extends ForwardingBox<T> {

    public EntityBox(Box<T> box) {
        super(box);
    }

    /** The box itself when it is an EntityBox already, otherwise an EntityBox over it. */
    public static <T> EntityBox<T> of(Box<T> box) {
        if (box instanceof EntityBox) {
            return (EntityBox<T>) box;
        }
        return new EntityBox<>(box);
    }
}
